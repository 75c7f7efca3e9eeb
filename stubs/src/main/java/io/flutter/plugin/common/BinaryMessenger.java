// Stand-in for the Flutter embedding, which is not served: no Dart code runs. The messenger links
// each named channel to the handler that the Android side set, and keeps what it invokes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void invokeMethod(String channel, MethodCall call);
}
