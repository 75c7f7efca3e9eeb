/*
 * Checks a transaction result request, then opens a Flutter payment screen on a cached engine and
 * turns the messages that screen sends back over a method channel into a TransactionResultResponse
 * for the callback. startPayment is the entry point: validateRequest reports missing fields
 * through notifyResult, then launchPaymentUi runs on the activity's UI thread, gets or creates the
 * engine, registers handleMethodCall on the channel and starts a FlutterActivity bound to that
 * engine id. The screen asks for the token with paymentInitial and ends with paymentCancel or
 * paymentResult. A lost-channel error evicts the cached engine and calls startPayment again on the
 * same controller while retryCount is above zero.
 */
package com.garrovo.pgw.sdk.android.proguard

import android.content.Context
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback
import com.garrovo.pgw.sdk.android.core.PGWSDK
import com.garrovo.pgw.sdk.android.enums.PaymentUIResponseCode
import com.garrovo.pgw.sdk.android.helper.JSONHelper
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class PaymentUiController(
  private val request: TransactionResultRequest?,
  private val callback: APIResponseCallback<TransactionResultResponse?>?
) {

  /**
   * Read from the SDK's weakly held params and may be null; the !! uses in obtainFlutterEngine and
   * launchPaymentUi then throw, and launchPaymentUi's catch passes the exception to onFailure.
   */
  private val context: Context? = PGWSDK.getInstance().params.context?.get()
  /**
   * Shared across restarts because retries reuse this controller, so the count drops 3, 2, 1, 0
   * and the fourth lost-channel error is reported as TransactionRetryFailed.
   */
  private var retryCount = 3

  private fun validateRequest(): Boolean {
    // Missing names are joined with ", "; a null request fails every later safe-call check too,
    // giving "transactionResultRequest, paymentUIRequest, activity, paymentToken".
    var errMsg = ""
    if (request == null) {
      errMsg += "transactionResultRequest"
    }

    if (request?.paymentUI == null) {
      errMsg += "${if (errMsg.isEmpty()) "" else ", "}paymentUIRequest"
    }

    if (request?.paymentUI?.activity?.get() == null) {
      errMsg += "${if (errMsg.isEmpty()) "" else ", "}activity"
    }

    if (request?.paymentToken.isNullOrEmpty()) {
      errMsg += "${if (errMsg.isEmpty()) "" else ", "}paymentToken"
    }

    val isValidSuccess = (errMsg.isEmpty())
    if (!isValidSuccess) {
      // The list is formatted into the description template and sent as a ValidationFailed
      // response; the false result stops startPayment from launching anything.
      errMsg = PaymentUIResponseCode.ValidationFailedDescription.format(errMsg)
      notifyResult(PaymentUIResponseCode.ValidationFailed, errMsg)
    }

    return isValidSuccess
  }

  private fun obtainFlutterEngine(): FlutterEngine {
    // The same id is also used when the engine is evicted and when the activity intent is built,
    // so all three must match.
    val engineId = "com.garrovo.pgw.sdk.android.ui"
    val engine: FlutterEngine

    if (!FlutterEngineCache.getInstance().contains(engineId)) {
      engine = FlutterEngine(context!!)
      // The default Dart entrypoint runs only when the engine is created; a cached engine is
      // reused as it is.
      engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())

      FlutterEngineCache.getInstance().put(engineId, engine)
    } else {
      engine = FlutterEngineCache.getInstance().get(engineId)!!
    }

    return engine
  }

  private fun notifyResult(respCode: String, respDesc: String) {
    // The response is built as JSON and parsed into the model through JSONHelper; if building
    // fails, "{}" is parsed instead, and a missing token is sent as "".
    val respJson = try {
      JSONObject()
        .apply {
          putOpt("paymentToken", request?.paymentToken ?: "")
          putOpt("respCode", respCode)
          putOpt("respDesc", respDesc)
        }
        .toString()
    } catch (e: Exception) {
      "{}"
    }

    callback?.onResponse(JSONHelper.fromJson(respJson, TransactionResultResponse::class.java))
  }

  private fun handleMethodCall(
    channel: MethodChannel,
    controller: PaymentUiController,
    call: MethodCall,
    result: MethodChannel.Result
  ) {

    when (call.method) {
      "paymentInitial" -> {
        // The token is returned as a separate channel call named paymentToken, not as this call's
        // result.
        channel.invokeMethod("paymentToken", controller.request?.paymentToken ?: "")
      }

      "paymentCancel" -> {
        controller.notifyResult(
          PaymentUIResponseCode.TransactionCancelled,
          PaymentUIResponseCode.TransactionCancelledDescription
        )
      }

      "paymentResult" -> {
        try {
          // Null or empty arguments become "{}", so both codes read as "" and the call falls
          // through to TransactionCompleted.
          val args = call.arguments<String>()?.takeIf { it.isNotEmpty() } ?: "{}"
          val json = JSONObject(args)
          val errorCode = JSONHelper.optString(json, "responseCode", "")
          val errorDesc = JSONHelper.optString(json, "responseDescription", "")
          // Only a 9993 code whose description contains the channel-error text, compared without
          // regard to case, counts as a lost connection.
          if (errorCode == "9993"
            && errorDesc.lowercase()
              .contains(
                "PlatformException(channel-error, Unable to establish connection on channel:"
                  .lowercase(), true
              )
          ) {
            // The cached engine lost its channel: drop it and start over while retries remain
            if (controller.retryCount != 0) {
              // Removing the cache entry makes obtainFlutterEngine build a fresh engine on the
              // restart.
              FlutterEngineCache.getInstance().remove("com.garrovo.pgw.sdk.android.ui")
              controller.startPayment()
              controller.retryCount--
            } else {
              controller.notifyResult(
                PaymentUIResponseCode.TransactionRetryFailed,
                PaymentUIResponseCode.TransactionRetryFailedDescription
              )
            }
          } else if (errorCode == "9993") {
            // Any other 9993 is a failure, with the screen's description formatted into the
            // response text.
            controller.notifyResult(
              PaymentUIResponseCode.TransactionFailed,
              PaymentUIResponseCode.TransactionFailedDescription.format(errorDesc)
            )
          } else {
            controller.notifyResult(
              PaymentUIResponseCode.TransactionCompleted,
              PaymentUIResponseCode.TransactionCompletedDescription
            )
          }
        } catch (e: Exception) {
          // Parse errors go to onFailure, and the call is still answered with success below.
          controller.callback?.onFailure(e)
        }
      }

      else -> {
        // Unknown methods are answered as not implemented, and the return skips the success reply.
        result.notImplemented()
        return
      }
    }
    // Answers the UI side's call, so its awaiting invokeMethod completes.
    result.success(null)
  }

  private fun launchPaymentUi(controller: PaymentUiController) {
    try {
      val flutterEngine = controller.obtainFlutterEngine()
      // The channel name must match the one the Flutter side listens on.
      val channel = MethodChannel(
        flutterEngine.dartExecutor,
        "com.garrovo.pgw.sdk.ui/payment"
      )
      channel.setMethodCallHandler { call, result ->
        handleMethodCall(channel, controller, call, result)
      }

      controller.request
        ?.paymentUI
        ?.activity
        ?.get()
        ?.startActivity(
          FlutterActivity.CachedEngineIntentBuilder(
            FlutterActivity::class.java,
            "com.garrovo.pgw.sdk.android.ui"
          )
            .destroyEngineWithActivity(true)
            .build(controller.context!!)
        )
    } catch (e: Exception) {
      controller.callback?.onFailure(e)
    }
  }

  fun startPayment() {
    if (validateRequest()) {
      // If the weak activity reference has been cleared by now, nothing launches and the callback
      // is not called.
      request?.paymentUI?.activity?.get()
        ?.apply {
          this.runOnUiThread {
            launchPaymentUi(controller = this@PaymentUiController)
          }
        }
    }
  }
}
