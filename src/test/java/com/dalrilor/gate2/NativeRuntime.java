package com.dalrilor.gate2;

/**
 * Whether Robolectric's native runtime (real SQLite in the default SQLiteMode NATIVE, real drawing
 * in GraphicsMode NATIVE) exists for this OS/CPU. nativeruntime-dist-compat 1.0.19, the pinned one,
 * ships linux/x86_64, mac and windows, but not linux/aarch64.
 */
final class NativeRuntime {
  private NativeRuntime() {}

  static boolean available() {
    String osName = System.getProperty("os.name").toLowerCase();
    String os = osName.contains("linux") ? "linux" : osName.contains("mac") ? "mac" : "windows";
    String arch = System.getProperty("os.arch").matches("amd64|x86_64") ? "x86_64" : "aarch64";
    return NativeRuntime.class.getClassLoader().getResource("native/" + os + "/" + arch + "/") != null;
  }

  static String platform() {
    return System.getProperty("os.name") + "/" + System.getProperty("os.arch");
  }
}
