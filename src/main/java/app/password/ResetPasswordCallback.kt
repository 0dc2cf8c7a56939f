/*
 * Progress observer for the reset-password screen, with one instance per request and kind choosing
 * between the captcha step and the final reset. On captcha success, and on a captcha error whose
 * response still carries Captcha data, it disables sending and starts a VerifyCodeTimer, which it
 * stores in the view model's countDownTimer. A successful reset shows a dialog that only its
 * button can dismiss.
 */
package app.password

import agreement.DialogClickListener
import agreement.VerifyCodeTimer
import android.content.Context
import base.BaseActivity
import app.camera.AlertDialogBuilder
import com.dalrilor.gate2.R
import com.dalrilor.gate2.bean.Captcha
import com.dalrilor.gate2.bean.ResponseInfo
import com.dalrilor.gate2.main.ui.password.ResetPasswordActivity
import com.dalrilor.gate2.netApi.ApiException
import com.dalrilor.gate2.netApi.ProgressObserver

// kind 0 handles the captcha request, any other kind the password reset itself
class ResetPasswordCallback(private val activity: ResetPasswordActivity, context: Context, private val kind: Int) : ProgressObserver(context) {

	override fun onSuccess(response: ResponseInfo<*>) {
		val activity = activity
		when (kind) {
			SUCCESS -> {
				BaseActivity.showToast("验证码已发送")

				val field = activity.binding.captchaInput
				field.requestFocus()

				val viewModel = activity.viewModel
				// Throws if data is null or is not a Captcha; timeOut is widened to Long for the
				// timer.
				val timeOut = ((response.data!!) as Captcha).timeOut.toLong()
				viewModel.sendEnabled.set(false)
				VerifyCodeTimer(timeOut, viewModel, 2).also { viewModel.countDownTimer = it }.start()
			}

			else -> activity.getContext().let {
				AlertDialogBuilder(R.style.BDAlertDialog, it).apply {
					setTitle("提示")
					setMessage("密码已重置，请登录")
					setPositiveButton("去登录", DialogClickListener(activity, _DEFAULT_VALUE))
					create()
				}
					.show().setCanceledOnTouchOutside(false)
			}
		}
	}

	override fun showErrorToast(e: ApiException) {
		val activity = activity
		when (kind) {
			SUCCESS -> super.showErrorToast(e).also {
				// Error responses may still hold a Captcha, so the countdown runs even when
				// sending failed.
				e.response?.data?.also { data ->
					val viewModel = activity.viewModel
					val timeOut = (data as Captcha).timeOut.toLong()
					viewModel.sendEnabled.set(false)
					VerifyCodeTimer(timeOut, viewModel, 2).also { viewModel.countDownTimer = it }.start()
				}
			}

			else -> super.showErrorToast(e)
		}
	}

	private companion object {

		private const val SUCCESS = 0

		private const val _DEFAULT_VALUE = 9
	}
}
