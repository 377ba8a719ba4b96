// Stands in for Flutter, not served here.
package io.flutter.plugin.common

class MethodCall(val method: String)

class BinaryMessenger {
    val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    /**
     * Returns the reply directly, unlike Flutter's callback-based send; no handler gives null.
     */
    fun send(channel: String, method: String): Any? {
        var reply: Any? = null
        handlers[channel]?.onMethodCall(MethodCall(method)) { reply = it }
        return reply
    }
}

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    fun interface Result {
        fun success(result: Any?)
    }

    fun setMethodCallHandler(handler: MethodCallHandler) {
        messenger.handlers[name] = handler
    }
}
