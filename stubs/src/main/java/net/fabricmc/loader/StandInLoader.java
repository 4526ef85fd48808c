// Stand-in for Fabric Loader's Mixin bootstrap: a Java agent.
package net.fabricmc.loader;

import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
  private final Map<IPropertyKey, Object> properties = new HashMap<>();

  record Key(String name) implements IPropertyKey {}

  /**
   * Runs as a Java agent before main: boots Mixin for the client side, loads the comma-separated
   * configs passed as the agent argument, and rewrites each class as the JVM loads it, whereas
   * Fabric Loader applies mixins inside its own class loader.
   */
  public static void premain(String configs, Instrumentation instrumentation) {
    MixinBootstrap.init();
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    Mixins.addConfigurations(configs.split(","));
    var transformer = ((StandInLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        var className = name.replace('/', '.');
        return transformer.transformClassBytes(className, className, bytes);
      }
    });
  }

  public String getName() { return "StandInLoader"; }
  public boolean isValid() { return true; }
  public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean run) throws IOException { return getClassNode(name, run, 0); }
  /**
   * Reads class bytes from the system class path through ASM, where Fabric Loader reads them
   * through its own class loader.
   */
  public ClassNode getClassNode(String name, boolean run, int flags) throws IOException {
    var node = new ClassNode();
    new ClassReader(name).accept(node, flags);
    return node;
  }

  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
  public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
}
