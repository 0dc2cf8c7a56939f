/*
 * Base camera-scanning activity that checks the camera permission, binds a preview and an image
 * analyzer to its lifecycle, and hands each analyzed frame to the subclass. A subclass calls
 * setupViews with its views. That stores them, wires pinch and tap gestures, and either calls
 * startCamera at once or asks for missing permissions, whose result returns through
 * PermissionResultListener. startCamera requests the camera provider; bindCamera, given a
 * provider, attaches the use cases and stores the Camera that the flash menu and tap-to-focus use.
 */
package app.scan4;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;


import com.dalrilor.gate2.R;
import com.dalrilor.gate2.utils.BeepManager;
import com.dalrilor.gate2.view.CameraFocusView;
import com.dalrilor.gate2.view.ScanView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import callbacks.ScaleCallback;
import callbacks.ScanViewTask;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.BundleUtils;
import agreement.ScreenRunnable;
import android.view.WindowManager;

public abstract class PermissionActivity extends base.BaseActivity {
    public static final int defaultRequestCode;
    /**
     * Set by setupViews; bindCamera needs it non-null to attach the preview surface.
     */
    public PreviewView previewView;
    public CameraFocusView focusView;
    /**
     * May stay null, in which case startCamera skips its delayed scan view task.
     */
    public ScanView scanView;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ProcessCameraProvider cameraProvider;
    /**
     * Null until bindCamera runs; the flash toggle and tap-to-focus both skip camera calls while
     * it is null.
     */
    public Camera camera;
    /**
     * Handler on the main looper, used to post the delayed scan view task.
     */
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * The permissions setupViews checks; this list holds just the camera permission.
     */
    public final ArrayList requiredPermissions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA"});

    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity is started; results go to PermissionResultListener.onActivityResult.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * One worker thread shared by the image analyzer and the focus result listener, so frames are
     * analyzed one at a time off the main thread.
     */
    public final ExecutorService cameraExecutor;

    /**
     * Created in onCreate; read it through getBeepManager.
     */
    public BeepManager beepManager;

    /**
     * Set when the options menu is built and null before that, in which case the flash toggle
     * skips only the icon change.
     */
    public MenuItem flashMenuItem;

    /**
     * Torch state flipped by the flash menu item; starts false.
     */
    public boolean flashOn;

    public PermissionActivity() {
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultListener(this));
        BundleUtils.checkExpression(launcher, "registerForActivityResult(...)");
        this.permissionLauncher = launcher;

        ExecutorService service = Executors.newSingleThreadExecutor();
        BundleUtils.checkExpression(service, "newSingleThreadExecutor(...)");
        this.cameraExecutor = service;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
        getWindow().setNavigationBarColor(-16777216);
        // Keeps the screen on while this window is visible, so the device does not sleep while the
        // camera runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.beepManager = new BeepManager(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        BundleUtils.checkParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.capture_flash, menu);
        this.flashMenuItem = menu.findItem(R.id.flash);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        BundleUtils.checkParameter(item, "item");
        if (item.getItemId() == R.id.flash) {
            // Flips the flag, so false becomes true. The icon then follows it, and so does the
            // torch if a camera is bound.
            this.flashOn ^= true;
            MenuItem menuItem;
            if (this.flashOn) {
                menuItem = this.flashMenuItem;
                if (menuItem != null) {
                    menuItem.setIcon(getResources().getDrawable(R.drawable.ic_flash_on, getTheme()));
                }
            } else {
                menuItem = this.flashMenuItem;
                if (menuItem != null) {
                    menuItem.setIcon(getResources().getDrawable(R.drawable.ic_flash_off, getTheme()));
                }
            }
            Camera currentCamera = this.camera;
            if (currentCamera != null) {
                CameraControl cameraControl = currentCamera.getCameraControl();
                if (cameraControl != null) {
                    cameraControl.enableTorch(this.flashOn);
                }
            }
        }
        // Every item, flash included, is still passed on to the parent implementation.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hook for subclasses to add to or change the use case group before it is built; the default
     * builds it unchanged.
     */
    public UseCaseGroup createCameraSelector(UseCaseGroup.Builder selection) {
        return selection.build();
    }

    public final void bindCamera(ProcessCameraProvider provider) {
        CameraSelector cameraSelector;
        // Preview and analysis request the same target size, read from integer resources.
        int width = getContext().getResources().getInteger(R.integer.camera_width);
        int height = getContext().getResources().getInteger(R.integer.camera_height);

        Log.i("bar", "目标预览宽高：" + width + " x " + height);

        Preview.Builder previewBuilder = new Preview.Builder();

        Size size = new Size(width, height);

        previewBuilder.setTargetResolution(size);
        Preview preview = previewBuilder.build();

        cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();

        PreviewView currentPreviewView = previewView;
        BundleUtils.checkNotNull(currentPreviewView);
        preview.setSurfaceProvider(currentPreviewView.getSurfaceProvider());

        ImageAnalysis.Builder imageAnalysisBuilder = new ImageAnalysis.Builder();

        Size size2 = new Size(width, height);
        imageAnalysisBuilder.setTargetResolution(size2);
        imageAnalysisBuilder.setOutputImageFormat(1);
        imageAnalysisBuilder.setBackpressureStrategy(0);

        ImageAnalysis imageAnalysis = imageAnalysisBuilder.build();

        PermissionResultListener cameraScanner = new PermissionResultListener(this);
        // Each frame is delivered on cameraExecutor to PermissionResultListener.analyze, which
        // hands it to handlePermissionResult.
        imageAnalysis.setAnalyzer(this.cameraExecutor, cameraScanner);

        UseCaseGroup.Builder useCaseGroupBuilder = new UseCaseGroup.Builder();
        useCaseGroupBuilder.addUseCase(preview);
        useCaseGroupBuilder.addUseCase(imageAnalysis);

        UseCaseGroup includedLayouts = createCameraSelector(useCaseGroupBuilder);
        // Binding to this activity's lifecycle makes the camera start and stop with it; the
        // returned Camera is kept for torch and focus control.
        Camera lifecycleCamera = provider.bindToLifecycle(this, cameraSelector, includedLayouts);

        this.camera = lifecycleCamera;
    }

    public final BeepManager getBeepManager() {
        BeepManager beepManager = this.beepManager;
        if (beepManager == null) {
            // Before onCreate sets the field, this path throws, either inside throwUninitialized
            // or, should that return, by throwing null, which raises NullPointerException.
            BundleUtils.throwUninitialized("beepManager");
            throw null;
        }
        return beepManager;
    }

    /**
     * Receives each analyzed frame on the camera executor thread; CameraX delivers the next frame
     * only after the ImageProxy is closed.
     */
    public abstract void handlePermissionResult(ImageProxy frame);

    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        this.cameraProviderFuture = providerFuture;
        // The listener runs on the main executor once the provider future completes.
        providerFuture.addListener(new ScreenRunnable(26, this), ContextCompat.getMainExecutor(this));

        final ScanView currentScanView = this.scanView;
        // Without a scan view, the method returns after requesting the provider and posts no
        // delayed task.
        if (currentScanView == null) {
            return;
        }
        ScanViewTask task = new ScanViewTask(currentScanView, 11, this);
        // Runs 2000 ms later on the main looper.
        this.mainHandler.postDelayed(task, 2000L);
    }

    public final void setupViews(PreviewView previewView, CameraFocusView focusView, ScanView scanView) {
        this.previewView = previewView;
        this.focusView = focusView;
        this.scanView = scanView;

        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleCallback(this, 1));

        GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(this, new FocusTapListener(previewView, this, focusView));

        // The listener sends pinch events to the scale detector and everything else to the tap
        // detector.
        previewView.setOnTouchListener(new GestureTouchListener(scaleGestureDetector, gestureDetectorCompat, 0));
        int grantedCount;
        ArrayList requestedPermissions = new ArrayList();

        ArrayList required = this.requiredPermissions;
        // Collects each required permission whose check does not return 0; these are the ones
        // still to be requested.
        for (Object permission : required) {
            String perm = (String) permission;

            if (ContextCompat.checkSelfPermission(this, perm) != 0) {
                requestedPermissions.add(perm);
            }
        }
        grantedCount = requestedPermissions.size();

        // With nothing to request, the camera starts at once; otherwise
        // PermissionResultListener.onActivityResult decides after the user answers.
        if (grantedCount == 0) {
            startCamera();
        } else {
            // toArray with an empty array returns a new String[] sized to the list, which launch
            // takes as the permissions to request.
            String[] permissionArray = (String[]) requestedPermissions.toArray(new String[0]);
            this.permissionLauncher.launch(permissionArray);
        }
    }

    static {
        defaultRequestCode = 0;
    }
}
