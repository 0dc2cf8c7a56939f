/*
 * Handles the result of a network call made from DestroyActivity, with mode choosing the
 * behaviour. In mode 0, both a success and a failure that carries data clear the view model's
 * captchaEnabled and start a VerifyCodeTimer stored on that view model, so the countdown runs
 * either way. A success in mode 0 also shows a toast and focuses the captcha field. Other modes
 * show the default error toast on failure and, on success, a dialog saying the account was
 * submitted for cancellation.
 */
package feature.destroy

import android.content.Context

import base.BaseActivity

import agreement.DialogClickListener
import agreement.VerifyCodeTimer

import com.dalrilor.gate2.R
import com.dalrilor.gate2.bean.Captcha
import com.dalrilor.gate2.bean.ResponseInfo
import com.dalrilor.gate2.main.ui.destroy.DestroyActivity
import com.dalrilor.gate2.netApi.ApiException
import com.dalrilor.gate2.netApi.ProgressObserver

import app.camera.AlertDialogBuilder

class CaptchaResponseHandler(val activity: DestroyActivity, context: Context, val mode: Int) : ProgressObserver(context) {
    override fun showErrorToast(e: ApiException) {
        when (mode) {
            0 -> {
                super.showErrorToast(e)
                val response = e.response
                // Only failures whose response has data start the countdown, and that data is cast
                // to Captcha, so any other payload type throws.
                if (response?.data != null) {
                    val captcha = response.data as Captcha
                    val viewModel = activity.viewModel
                    val timeOut = captcha.timeOut.toLong()
                    viewModel.captchaEnabled.set(false)
                    val timer = VerifyCodeTimer(timeOut, viewModel, 1)
                    viewModel.countDownTimer = timer
                    timer.start()
                }
            }
            else -> super.showErrorToast(e)
        }
    }

    override fun onSuccess(info: ResponseInfo<*>) {
        when (mode) {
            0 -> {
                BaseActivity.showToast("验证码已发送")
                activity.binding.captchaField.requestFocus()
                val viewModel = activity.viewModel
                // The success payload must be a Captcha; the cast throws otherwise.
                val timeOut = (info.data as Captcha).timeOut.toLong()
                viewModel.captchaEnabled.set(false)
                val timer = VerifyCodeTimer(timeOut, viewModel, 1)
                viewModel.countDownTimer = timer
                timer.start()
            }
            else -> {
                val builder = AlertDialogBuilder(R.style.BDAlertDialog, activity.getContext()).apply {
                    setTitle("提示")
                    setMessage("您的帐号已提交注销")
                    setPositiveButton("好的", DialogClickListener(activity, 6))
                    create()
                }
                val dialog = builder.show()
                // Touching outside the dialog won't close it, so the user has to act on the dialog
                // itself.
                dialog.setCanceledOnTouchOutside(false)
            }
        }
    }
}
