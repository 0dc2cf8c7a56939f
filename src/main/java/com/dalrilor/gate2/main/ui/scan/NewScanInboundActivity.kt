/*
 * Runs an inbound scanning screen around one shared InboundScanViewModel. onCreate lays out the
 * view, builds the manual-input dialog, the box-number footer panel and the record counter, wires
 * five buttons and five LiveData observers, and schedules a background task every 5 ms. Camera
 * frames arrive through handlePermissionResult, which maps the on-screen scan frame into image
 * coordinates once per view model. Depending on boxLive, it then decodes a bill code or a box
 * region and posts the result into errorLive or selectedLive, where the registered observers pick
 * it up. getInputCode and isBillCodeExists read the same view model state to build the box number
 * and to refuse duplicate bill codes.
 */
package com.dalrilor.gate2.main.ui.scan

import android.app.ProgressDialog
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import base.BaseActivity
import app.scan4.PermissionActivity
import androidx.camera.core.ImageProxy
import com.dalrilor.gate2.R
import com.dalrilor.gate2.utils.BeepManager
import com.dalrilor.gate2.bean.entity.ScanRecord
import app.ui.binding.HomeBaseBinding
import app.scan.ManualInputDialog
import app.scan.NumberInputPanel
import app.selector.ScanTypeSelector
import app.scan3.BackgroundTask
import app.scan3.InboundScanViewModel
import app.scan3.LiveDataObserverAdapter
import app.scan3.SaveResultCallback
import app.scan3.ScanActionClickListener
import app.scan3.ScanListObserver
import app.scan3.ScanStateObserver
import task.AnalyzeTask
import counter.IncludedLayouts
import java.util.Timer

class NewScanInboundActivity : PermissionActivity() {

    companion object {
        const val DEFAULT_MODE = 0

        // 入库模块确认查看单号是否存在
        @JvmStatic fun isBillCodeExists(activity: NewScanInboundActivity, billCode: String): Boolean {
            // If recordsLive holds null or anything that is not a List, the safe cast yields null
            // and the code counts as not present.
            val list = activity.getViewModel().recordsLive.value as? List<ScanRecord> ?: return false
            for (r in list) {
                // Only the first matching record is reported, so a duplicate plays one error beep
                // and shows one toast before returning true.
                if (billCode != r.billcode) continue

                activity.getBeepManager().playScanError()

                BaseActivity.showToast("单号已存在")
                return true
            }
            return false
        }
    }

    // 键盘数据输入逻辑处理模块
    lateinit var manualInputDialog: ManualInputDialog

    // 明细信息操作处理模块
    lateinit var boxNumberHandler: NumberInputPanel

    // 界面绑定布局
    lateinit var binding: HomeBaseBinding

    // 用于获取系统进行进度展示
    @JvmField var progressDialog: ProgressDialog? = null

    // 图像数据
    @JvmField var currentFrame: ImageProxy? = null

    // 延时时间（毫秒）
    @JvmField val delayMillis = 1500L

    // 视图模型界面
    val viewModelLazy = createViewModelLazy()

    /**
     * Assigned in onCreate from recordsLive, the beep manager and the subtitle view; reading it
     * before then throws UninitializedPropertyAccessException, as with the other lateinit fields.
     */
    lateinit var boxCountHandler: IncludedLayouts


    // 获取当前界面的ViewModel
    fun getViewModel(): InboundScanViewModel = viewModelLazy.value
    /**
     * The three lambdas defer reading viewModelStore, the factory and the creation extras until
     * viewModelLazy.value is first read, so the view model is created on the first getViewModel
     * call, not when the field is initialised.
     */
    private fun createViewModelLazy(): ViewModelLazy<InboundScanViewModel> {
        val vm = InboundScanViewModel::class
        val vmp = { viewModelStore }
        val vmpv = { defaultViewModelProviderFactory }
        val vmpvc = { defaultViewModelCreationExtras }
        return ViewModelLazy<InboundScanViewModel>(vm, vmp, vmpv, vmpvc)
    }


    // 从键盘上面获取输入的内容
    fun getInputCode(): String {
        // The result depends on boxLive: 0 returns the recognised bill code, 1 builds a box number
        // from the footer panel, and any other value, including null, gives an empty string.
        val boxLiveValue = getViewModel().boxLive.value
        return when (boxLiveValue) {
            // Throws if boxLive is 0 while errorLive still holds null.
            0 -> getViewModel().errorLive.value!!
            1 -> {
                // Spinner position 0 counts as no selection and adds nothing; e.g. field1 "A",
                // spinner at position 0, field3 "12" gives "A12", and all parts empty gives "0".
                val code2 = if (boxNumberHandler.numberSpinner2.selectedItemPosition > 0) boxNumberHandler.numberSpinner2.selectedItem.toString() else ""
                val number = boxNumberHandler.numberField1.text.toString() + code2 + boxNumberHandler.numberField3.text.toString()
                if(number.isEmpty()) "0" else number
            }
            else -> ""
        }
    }


    // Main-thread handler the scan callbacks post their delayed frame release on.
    @JvmField val handler = android.os.Handler(android.os.Looper.getMainLooper())

    // The receipt look-up (POST /api/scanRecord/searchReceipt).
    @JvmField val scanRepository: com.dalrilor.gate2.netApi.ApiService =
        com.dalrilor.gate2.netApi.ApiFactory.getService(com.dalrilor.gate2.netApi.ApiService::class.java) as com.dalrilor.gate2.netApi.ApiService

    // Sounds of a saved (ding) or refused (error) scan.
    fun getNotifier(): BeepManager = getBeepManager()

    // The box code or pick-up code a completed record goes into.
    fun getBoxNo(): String = getInputCode()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置UI界面
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_scan_inbound)

        // 设置状态栏偏移量
        val resources = getContext().resources
        // Looks up the platform's status bar height so the header and footer can be pushed down by
        // that many pixels.
        val statusBarHeightId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val px = resources.getDimensionPixelSize(statusBarHeightId)
        (binding.headerLayout.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = px
            // Reassigning the params object, rather than only mutating it, makes the view take up
            // the new margin.
            binding.headerLayout.layoutParams = this
        }
        (binding.footerLayout.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = px
            binding.footerLayout.layoutParams = this
        }

        // The scan view is initialised before setupViews receives it with the preview and focus
        // views.
        binding.scanView.initialize()

        setupViews(
            binding.previewView,
            binding.focusView,
            binding.scanView
        )

        // 键盘输入
        manualInputDialog = ManualInputDialog(this, getBeepManager())

        // 统一展示数据
        boxCountHandler = IncludedLayouts(
            getViewModel().recordsLive,
            getBeepManager(),
            binding.subtitleView,
            22
        )

        // 明细信息的填入
        boxNumberHandler =
            NumberInputPanel(this, binding.footerLayout)

        // No reference to the selector is kept here; it is given a SaveResultCallback bound to
        // this activity.
        ScanTypeSelector(this, SaveResultCallback(this, 0))

        // 初始化相关操作
        initialize()

        // 绑定按钮操作
        binding.scanButton.setOnClickListener(ScanActionClickListener(this, 0))

        // All five listeners share this activity and differ only in the integer passed, one per
        // control.
        binding.toolbar.action.setOnClickListener(ScanActionClickListener(this, 1))
        binding.confirmButton.setOnClickListener(ScanActionClickListener(this, 2))

        binding.toolbar.statusBtn.setOnClickListener(ScanActionClickListener(this, 3))
        binding.cancelButton.setOnClickListener(ScanActionClickListener(this, 4))
    }

    // 用于初始化事件处理
    private fun initialize() {
        val vm = getViewModel()
        val view = this

        // Each ScanStateObserver differs only in its index, one per LiveData: 0 scan type, 1
        // recognised code, 2 box mode, 3 selected region.
        val scanCode =
            LiveDataObserverAdapter(ScanStateObserver(this, 0))
        vm.scanTypeLive.observe(view, scanCode)

        val recog =
            LiveDataObserverAdapter(ScanStateObserver(this, 1))
        vm.errorLive.observe(view, recog)

        val param3 =
            LiveDataObserverAdapter(ScanStateObserver(this, 2))
        vm.boxLive.observe(view, param3)

        val param4 =
            LiveDataObserverAdapter(ScanStateObserver(this, 3))
        vm.selectedLive.observe(view, param4)

        val param2 =
            LiveDataObserverAdapter(ScanListObserver(this))
        vm.recordsLive.observe(view, param2)

        // vm.timer outlives a recreated activity, so the earlier task is cancelled first and only
        // the newest one keeps running; the Timer object itself is not stored.
        val oldTimer = vm.timer
        oldTimer?.cancel()
        val newTask = BackgroundTask(0, vm)
        vm.timer = newTask
        // Starts at once and repeats every 5 ms on the Timer's own thread.
        Timer().schedule(newTask, 0, 5)
    }


    // 当前的扫描窗数据
    override fun handlePermissionResult(imageProxy: ImageProxy) {
        // The latest frame stays reachable here after this method returns, including frames left
        // open below.
        this.currentFrame = imageProxy
        val vm = getViewModel()
        if (vm.boundsRect == null) {
            val screen = Point(imageProxy.width, imageProxy.height)
            val displayMetrics = getContext().resources.displayMetrics
            val r = binding.scanView.getPreviewFrame()
            // Scale from screen pixels to image pixels, taking the image height against the screen
            // width; the rect below swaps the axes to match, top and bottom becoming left and
            // right.
            val f = (screen.y / displayMetrics.widthPixels.toFloat())
            vm.boundsRect = Rect(
                (r.top.toFloat() * f).toInt(),
                (r.left.toFloat() * f).toInt(),
                (r.bottom.toFloat() * f).toInt(),
                (r.right.toFloat() * f).toInt()
            ).also {
                // `and -4` clears the two low bits, rounding each edge down to a multiple of 4;
                // e.g. f = 1.5 and r.top = 205 give 307, stored as left 304.
                it.left = it.left and -4
                it.top = it.top and -4
                it.right = it.right and -4
                it.bottom = it.bottom and -4
            }
        }

        val timerTask = vm.timerTask
        val scanner = vm.scanner
        if (timerTask == null || scanner == null) {
            // Until both decoders exist, the frame is handed to an AnalyzeTask on the main handler
            // instead of being decoded here.
            vm.mainHandler.post(AnalyzeTask(vm, 17, imageProxy))
            return
        }

        val liveData = vm.busyLive
        // While busyLive holds true, this frame is not decoded.
        if (liveData.value!!) return

        val type = vm.boxLive.value!!
        val live = vm.selectedLive
        var cancel = false
        // In box mode a found region is posted and the frame stays open; otherwise it is closed.
        if (type == 1) {
            val rect = timerTask.decodeRegion(imageProxy, vm.boundsRect)
            if (rect != null) {
                live.postValue(rect)
            } else {
                cancel = true
            }
        } else if (type == 0) {
            // 识别出的单号只取文本，图像随后释放
            cancel = true
            // postValue delivers later on the main thread, so a following frame can still read
            // null here and decode again.
            if (vm.errorLive.getValue() == null) {
                val result = scanner.decodeRegion(imageProxy, vm.boundsRect)
                if (result != null) {
                    vm.errorLive.postValue(result.text)
                }
            } else {
                val result = timerTask.decodeRegion(imageProxy, vm.boundsRect)
                if (result != null) {
                    live.postValue(result)
                    // Only a successful region decode keeps the frame open; an unmatched boxLive
                    // value leaves cancel false as well.
                    cancel = false
                }
            }
        }
        if (cancel) {
            imageProxy.close()
        }
    }

    // 关闭进度对话框
    override fun onStop() {
        super.onStop()
        val manager = progressDialog
        // Dismissing here stops the dialog from staying on screen after the activity is no longer
        // visible.
        if (manager != null && manager.isShowing()) {
            manager.dismiss()
        }
    }


}
