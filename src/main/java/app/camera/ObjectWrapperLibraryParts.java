package app.camera;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alipay.sdk.app.AuthTask;

import agreement.RegisterViewModel;

import app.face.query.BlacklistViewModel;
import app.face.query.RecordViewModel;
import app.password.FormViewModel;
import app.password.ResetPasswordViewModel;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.DayQueryBinding;
import app.ui.binding.FaceSearchBinding;
import app.ui.binding.IdQueryBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RegisterBinding2;
import app.waybill.query.StatisticsViewModel;

import cipher.StreamCipher;

import feature.destroy.LoginViewModel;

import compat.view.b2_2;
import compat.view.r1_2;
import compat.view.s1_2;
import compat.view.t1_2;

import ui.listener.c3_2;
import ui.listener.x2_2;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import keys.KeyCache;

import app.detect.i2;

import app.camera2.k1_2;

import params.KeyParams;

import u.z0_2;

import util.StringUtil;

import w.b1_2;
import w.e1_2;
import w.l1_2;
import w.p0_2;
import w.t0_2;
import w.v0_2;

/**
 * One wrapper class whose behaviour depends on kind; the constructor fixes the runtime type of
 * target, and each interface method casts target to the type its kind uses, so calling a method
 * meant for another kind throws ClassCastException.
 */
public final class ObjectWrapperLibraryParts
        implements c_2, x2_2, h.m_2, z.c_2, l1_2, z0.p_2, g1.g_2, androidx.databinding.i_2,
        l4.e_2, androidx.databinding.f_2, OSSCompletedCallback, a7.a_2, k6.v_2, k6.a_2, k6.f0_2 {
    public final Object target;
    public int kind;

    /**
     * Kind 8 wraps the caller's config, and applyTargetDefaults writes into that same object, so
     * the caller sees the added options.
     */
    public ObjectWrapperLibraryParts(t0_2 obj) {
        kind = 8;
        target = obj;
        applyTargetDefaults(obj);
    }

    // Pins the target class to z0_2 and gives the config a unique name when none is set.
    private void applyTargetDefaults(t0_2 config) {
        w.c_2 classOption = a0.j_2.c0;
        Object configuredClass = null;
        // A lookup that throws IllegalArgumentException is treated as an unset option.
        try {
            configuredClass = config.c(classOption);
        } catch (IllegalArgumentException ignored) {
        }
        Class<?> cls = (Class<?>) configuredClass;
        // Only a different class is rejected, so applying the defaults to a config already pinned
        // to z0_2 is harmless.
        if (cls != null && !cls.equals(z0_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((t0_2) target).l(a0.j_2.c0, z0_2.class);

        v0_2 options = (t0_2) target;
        w.c_2 nameOption = a0.j_2.b0;
        options.getClass();
        Object key = null;
        try {
            key = options.c(nameOption);
        } catch (IllegalArgumentException ignored) {
        }
        // An existing name is kept; otherwise the name is the canonical class name, a dash and a
        // random UUID, so two configs never share a generated name.
        if (key == null) {
            String name = z0_2.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((t0_2) target).l(a0.j_2.b0, name);
        }
    }


    public ObjectWrapperLibraryParts(ViewGroup viewGroup) {
        kind = 14;
        // Kind 14 keeps the view group's overlay, not the view group itself.
        target = viewGroup.getOverlay();
    }

    public ObjectWrapperLibraryParts(b2_2 insets) {
        kind = 12;

        // The wrapper type is chosen by SDK level: 30 and above t1_2, 29 s1_2, anything lower
        // r1_2.
        if (Build.VERSION.SDK_INT >= 30) {
            target = new t1_2(insets);
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                target = new s1_2(insets);
            } else {
                target = new r1_2(insets);
            }
        }
    }

    public ObjectWrapperLibraryParts(ContentInfo contentInfo) {
        kind = 11;
        contentInfo.getClass();

        this.target = (ContentInfo) contentInfo;
    }

    public ObjectWrapperLibraryParts(LinkedHashSet set) {
        kind = 7;
        // The set is copied, so later changes to the caller's set do not reach this wrapper;
        // insertion order is kept.
        target = new LinkedHashSet<>(set);
    }


    /**
     * Kinds 6, 7, 8, 12 and 16 build their own target; every other kind, including ones that
     * normally take an argument, falls to the r.o_2 default.
     */
    public ObjectWrapperLibraryParts(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                target = (r.m_2) r.k_2.a.d(r.m_2.class);
                break;
            case 7:
                target = new LinkedHashSet<>();
                break;
            case 8:
                t0_2 config = t0_2.e();
                target = config;
                applyTargetDefaults(config);
                break;
            case 12:
                if (Build.VERSION.SDK_INT >= 30) {
                    target = new t1_2();
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        target = new s1_2();
                    } else {
                        target = new r1_2();
                    }
                }
                break;
            case 16:
                target = new StreamCipher();
                break;
            default:
                target = (r.o_2) r.k_2.a.d(r.o_2.class);
        }

    }


    /**
     * The caller must pass the target type that the methods for this kind cast to.
     */
    public ObjectWrapperLibraryParts(int kind, Object obj2) {
        this.kind = kind;
        this.target = obj2;
    }


    @Override
    public void a() {
        AuthTask.a((AuthTask) target);
    }

    @Override
    public void b() {

    }


    @Override
    public void e(Object value) {
        // Kinds 3 and 4 ignore the value.
        switch (kind) {
            case 3:
                break;
            case 4:
                break;
            default:
                e0.o_2 request = (e0.o_2) value;
                request.getClass();

                e0.f_2 processor = (e0.f_2) (e0.p_2) ((g.f_2) target).b;

                // When the flag in processor.e is set, the request is handled at once with a() and
                // nothing is posted to processor.c.
                if (processor.e.get()) {
                    request.a();
                    break;
                }

                o.e_2 task = new o.e_2(processor, 27, request);

                processor.c.execute(task);

        }
    }

    @Override
    public com.bumptech.glide.load.data.k_2 f(AssetManager manager, String assetPath) {
        return new com.bumptech.glide.load.data.k_2(manager, assetPath, 0);
    }

    @Override
    public int d(Object availableMode) {
        return ((d1.h_2) availableMode).c;
    }

    @Override
    public boolean g(Object availableMode) {
        return ((d1.h_2) availableMode).d;
    }

    @Override
    public void h(h.o_2 obj) {
        ActionMenuView actionMenuView = ((ActionMenuView) target);

        // With no callback set on the menu view, the call does nothing.
        h.m_2 callback = actionMenuView.v;
        if (callback != null) {
            callback.h(obj);
        }
    }

    @Override
    public int i() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public t0_2 j() {
        return (t0_2) target;
    }

    @Override
    public ContentInfo k() {
        return (ContentInfo) target;
    }


    @Override
    public int l() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public w.k0_2 m() {
        return new w.k0_2(v0_2.a((t0_2) target));
    }


    /**
     * Input layout is a 12-byte nonce followed by the payload, so 40 bytes in give 28 bytes out,
     * exactly 12 give an empty array and fewer than 12 throw.
     */
    public byte[] decrypt(byte[] data) throws GeneralSecurityException {
        StreamCipher streamCipher = (StreamCipher) this.target;
        streamCipher.getClass();
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        if (byteBuffer.remaining() >= 12) {
            byte[] nonce = new byte[12];
            byteBuffer.get(nonce);
            ByteBuffer output = ByteBuffer.allocate(byteBuffer.remaining());
            StreamCipher.process(nonce, KeyCache.getKey(), output, byteBuffer);
            return output.array();
        }
        throw new GeneralSecurityException("data too short");
    }


    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        StreamCipher streamCipher = (StreamCipher) this.target;
        streamCipher.getClass();
        // 2147483635 is Integer.MAX_VALUE minus 12, the largest length for which data.length + 12
        // still fits in an int.
        if (data.length <= 2147483635) {
            ByteBuffer byteBuffer = ByteBuffer.allocate(data.length + 12);

            if (byteBuffer.remaining() - 12 < data.length)
                throw new IllegalArgumentException("data output is too small");
            // A fresh random nonce per call is written first so decrypt can read it back; output
            // is 12 bytes longer than the input, e.g. 100 in, 112 out.
            byte[] nonce = new byte[12];
            (new SecureRandom()).nextBytes(nonce);
            byteBuffer.put(nonce);
            // The key is derived once as base^exponent mod modulus and then cached.
            byte[] key = KeyCache.key;
            if (key == null) {
                key = new BigInteger(KeyParams.base)
                        .modPow(new BigInteger(KeyParams.exponent), new BigInteger(KeyParams.modulus))
                        .toByteArray();
                KeyCache.key = key;
            }
            // The buffer position is already past the nonce, so the processed bytes follow it, and
            // the returned array holds nonce and payload together.
            StreamCipher.process(nonce, key, byteBuffer, ByteBuffer.wrap(data));
            return byteBuffer.array();
        }
        throw new GeneralSecurityException("data too long");
    }

    /**
     * The holder gets this wrapper's set itself, not a copy, so lens facings added later through
     * addLensFacing also appear in it.
     */
    public u.s_2 createQueueHolder() {
        Object obj = u.s_2.b;
        LinkedHashSet set = (LinkedHashSet) target;

        u.s_2 selector = new u.s_2();
        selector.a = set;
        return selector;
    }

    @Override
    public void t(Throwable th) {
        switch (kind) {
            case 3:
                // For a closed surface, only the first session config containing it is used, and
                // only its first callback is posted; with no match or no callbacks nothing
                // happens.
                if (th instanceof w.f0_2) {
                    o.z_2 camera = (o.z_2) target;
                    w.g0_2 closedSurface = ((w.f0_2) th).a;
                    e1_2 failedConfig = null;
                    for (e1_2 sessionConfig : (Collection<e1_2>) camera.a.y()) {
                        if (sessionConfig.b().contains(closedSurface)) {
                            failedConfig = sessionConfig;
                            break;
                        }
                    }
                    if (failedConfig != null) {
                        camera.getClass();
                        y.d_2 executor = u.d_2.y();
                        List callbacks = failedConfig.e;
                        if (!callbacks.isEmpty()) {
                            b1_2 callback = (b1_2) callbacks.get(0);
                            camera.q("Posting surface closed", new Throwable());
                            executor.execute(new o.e_2(callback, 6, failedConfig));
                            return;
                        }
                    }
                    return;
                }
                // A cancellation is only logged and skips the C call below.
                if (th instanceof CancellationException) {
                    ((o.z_2) target).q("Unable to configure camera cancelled", null);
                } else {
                    if (((o.z_2) target).y == 4) {
                        ((o.z_2) target).C(4, new u.f_2(4, th), true);
                    }
                    // Access and timeout errors get their own log lines; any other error is logged
                    // nowhere here.
                    if (th instanceof CameraAccessException) {
                        ((o.z_2) target).q("Unable to configure camera due to " + th.getMessage(), null);
                    } else if (th instanceof TimeoutException) {
                        i2.b("Camera2CameraImpl", "Unable to configure camera " + ((o.z_2) target).h.a + ", timeout!");
                    }
                }
                return;
            // Calls o() on this session, then on every entry listed before it in the repository,
            // stopping at the session; if it is not listed, every entry gets o().
            case 4:
                ((o.i2) target).o();
                o.i2 session = (o.i2) target;

                k1_2 repository = session.b;
                for (o.i2 other : (ArrayList<o.i2>) repository.a()) {
                    if (other == session) {
                        break;
                    }
                    other.o();
                }
                // The removal runs under repository.b.
                synchronized (repository.b) {
                    repository.e.remove(session);
                    return;
                }

            default:
                i2.h("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                break;
        }
    }

    @Override
    public void w(Object item) {
        // If rejectValue returns, throw null raises a NullPointerException, so this method never
        // completes normally.
        StringUtil.rejectValue(item);
        throw null;
    }

    @Override
    public void B(androidx.databinding.b_2 command) {
        StringUtil.rejectCallback(command);
        throw null;
    }

    @Override
    public ClipData c() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 q(Uri uri) {
        return new com.bumptech.glide.load.data.o_2(
                (ContentResolver) target,
                uri,
                1
        );
    }

    @Override
    public String toString() {
        // Only kind 11 has its own text.
        switch (kind) {
            default:
                return super.toString();
            case 11:
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
        }
    }


    /**
     * Returns true when the toolbar's G handles the item, or else the item-click listener does;
     * false when A is null or neither handles it.
     */
    @Override
    public boolean a(h.o_2 obj, MenuItem menuItem) {
        i.q_2 listener = ((ActionMenuView) target).A;
        boolean result = false;

        if (listener != null) {
            h0_2 h0_2 = (h0_2) ((ActionMenuView) target).A;


            if (!(((Toolbar) h0_2.b)).G.a(menuItem)) {
                x2_2 itemClickListener = ((Toolbar) h0_2.b).I;
                // The toolbar's item-click listener must be an ObjectWrapperLibraryParts whose target is a
                // j0_2, or the cast throws.
                if (itemClickListener == null || !((j0_2) ((ObjectWrapperLibraryParts) itemClickListener).target).b.onMenuItemSelected(0, menuItem)) {
                    return result;
                }
            }

            result = true;
        }

        return result;
    }


    @Override
    public Object u() {
        c3_2 holder = (c3_2) target;

        // The seven holder fields a to g are passed in that order; reordering them changes which
        // argument each becomes.
        g6.v_2 result = new g6.v_2(
                (j6.c_2) holder.a,
                (j6.c_2) holder.b,
                (j6.c_2) holder.c,
                (j6.c_2) holder.d,
                (g6.w_2) holder.e,
                (g6.y_2) holder.f,
                (f1.c_2) holder.g
        );

        return result;
    }

    @Override
    public k6.u_2 v(k6.a0_2 factory) {
        // Kind 26 needs an AssetManager target and kind 28 a Resources target.
        switch (kind) {
            case 26:
                return new k6.b_2((AssetManager) target, this);
            case 28:
                return new k6.y_2((Resources) target, k6.e0_2.a);
            default:
                return new k6.g0_2(this);
        }
    }


    /**
     * Accepts only strings like "data:image/png;base64,QUJD", which gives the bytes "ABC"; the
     * part before the first comma must end with ";base64", and each failed check throws its own
     * message.
     */
    public static ByteArrayInputStream decodeDataUrl(String paramString) {
        if (paramString.startsWith("data:image")) {
            int i = paramString.indexOf(',');
            if (i != -1) {
                if (paramString.substring(0, i).endsWith(";base64")) {
                    byte[] arrayOfByte = Base64.decode(paramString.substring(i + 1), 0);
                    return new ByteArrayInputStream(arrayOfByte);
                }
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    public z0_2 buildCameraConfig() {
        v0_2 options = (t0_2) this.target;
        w.c_2 formatOption = w.k0_2.e;
        options.getClass();
        Object formatValue = null;
        try {
            formatValue = options.c(formatOption);
        } catch (IllegalArgumentException illegalArgumentException) {
        }
        Integer integer = (Integer) formatValue;
        // The format must be written before m() so the snapshot below includes it; 256 is used
        // when none is set.
        if (integer != null) {
            ((t0_2) this.target).l(w.l0_2.m0, integer);
        } else {
            ((t0_2) this.target).l(w.l0_2.m0, Integer.valueOf(256));
        }

        // Options read after this point are checked against target but do not change
        // captureConfig.
        w.k0_2 captureConfig = m();
        w.m0_2.o(captureConfig);

        z0_2 imageCapture = new z0_2(captureConfig);

        v0_2 sizeOptions = (t0_2) this.target;
        w.c_2 sizeOption = w.m0_2.q0;
        sizeOptions.getClass();
        Object size;
        try {
            size = sizeOptions.c(sizeOption);
        } catch (IllegalArgumentException illegalArgumentException) {
            size = null;
        }

        // The ratio is width over height, e.g. a 1920x1080 size gives 1920/1080.
        if (size != null) {
            Size size1 = (Size) size;

            imageCapture.u_3 = new Rational(size1.getWidth(), size1.getHeight());
        }

        v0_2 executorOptions = (t0_2) this.target;
        w.c_2 executorOption = a0.i_2.a0;
        // A configured executor replaces the default from u.d_2.u(); whichever is chosen is passed
        // to da.a_2.h.
        Object ioExecutor = u.d_2.u();
        executorOptions.getClass();
        try {
            ioExecutor = executorOptions.c(executorOption);
        } catch (IllegalArgumentException illegalArgumentException) {
        }
        da.a_2.h((Executor) ioExecutor, "The IO executor can't be null");

        v0_2 flashOptions = (t0_2) this.target;
        w.c_2 flashOption = w.k0_2.c;

        // Flash mode is checked only when set, and only 0, 1 and 2 pass; because this runs after
        // z0_2 is built, a bad mode throws and the built object is dropped.
        if (flashOptions.a.containsKey(flashOption)) {
            Integer mode = (Integer) ((t0_2) this.target).c(flashOption);

            if (!(mode != null && (mode == 0 || mode == 1 || mode == 2))) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + mode);
            }
        }

        return imageCapture;
    }

    public final void addLensFacing(int cameraSelector) {
        boolean valid;

        // -1 is rejected before anything is added to the set.
        if (cameraSelector != -1) {
            valid = true;
        } else {
            valid = false;
        }

        da.a_2.j("The specified lens facing is invalid.", valid);
        LinkedHashSet set = (LinkedHashSet) target;
        set.add(new p0_2(cameraSelector));

    }


    /**
     * Moves the size from r.m_2.a to the front and drops every equal entry after it, e.g. [A, B,
     * C] with B gives [B, A, C]; it is added even if absent, and the input list is returned
     * unchanged when target or the size is null.
     */
    public List prependSupportedSize(int obj, ArrayList<Size> arrayList) {
        r.m_2 quirk = (r.m_2) this.target;
        if (quirk == null) {
            return arrayList;
        }

        quirk.getClass();
        Size size = r.m_2.a(obj);
        if (size == null) {
            return arrayList;
        }

        ArrayList<Size> arrayList2 = new ArrayList<>();
        arrayList2.add(size);
        for (Size size1 : arrayList) {
            if (!size1.equals(size)) {
                arrayList2.add(size1);
            }
        }


        return arrayList2;
    }

    @Override
    public void z() {
        String t;
        // Each kind pushes its binding's editText text into one observable of the binding's view
        // model; a missing view model or observable skips the update, and unlisted kinds expect a
        // DayQueryBinding.
        switch (kind) {
            case 17:
                IdQueryBinding idQueryBinding = (IdQueryBinding) target;
                t = x.q_2.d(idQueryBinding.editText);

                final BlacklistViewModel blacklistViewModel = idQueryBinding.viewModel;
                if (blacklistViewModel != null) {
                    final androidx.databinding.h_2 observableString = blacklistViewModel.remarkObservable;
                    if (observableString != null) {
                        observableString.c(t);
                    }
                }
                break;
            case 18:
                LoginFormBinding loginFormBinding = (LoginFormBinding) target;
                t = x.q_2.d(loginFormBinding.editText);

                final LoginViewModel loginViewModel = loginFormBinding.viewModel;
                if (loginViewModel != null) {
                    final androidx.databinding.h_2 observableString = loginViewModel.inputText;
                    if (observableString != null) {
                        observableString.c(t);
                    }
                }
                break;
            case 19:
                FaceSearchBinding faceSearchBinding = (FaceSearchBinding) target;
                t = x.q_2.d(faceSearchBinding.editText);

                final RecordViewModel recordViewModel = faceSearchBinding.viewModel;
                if (recordViewModel != null) {
                    final androidx.databinding.h_2 observableString = recordViewModel.searchFieldB;
                    if (observableString != null) {
                        observableString.c(t);
                    }
                }
                break;
            case 20:
                ChangePasswordBinding changePasswordBinding = (ChangePasswordBinding) target;
                t = x.q_2.d(changePasswordBinding.editText);

                final FormViewModel formViewModel = changePasswordBinding.viewModel;
                if (formViewModel != null) {
                    final androidx.databinding.h_2 observableString = formViewModel.inputText;
                    if (observableString != null) {
                        observableString.c(t);
                    }
                }
                break;
            case 21:
                RegisterBinding registerBinding = (RegisterBinding) target;
                t = x.q_2.d(registerBinding.editText);

                final RegisterViewModel registerViewModel = registerBinding.viewModel;
                if (registerViewModel != null) {
                    final androidx.databinding.h_2 observableString = registerViewModel.inputText;
                    if (observableString != null) {
                        observableString.c(t);
                    }
                }
                break;
            case 22:
                RegisterBinding2 registerBinding2 = (RegisterBinding2) target;
                t = x.q_2.d(registerBinding2.editText);

                final ResetPasswordViewModel resetPasswordViewModel = registerBinding2.viewModel;
                if (resetPasswordViewModel != null) {
                    final androidx.databinding.h_2 observableString = resetPasswordViewModel.inputText;
                    if (observableString != null) {
                        observableString.c(t);
                    }
                }
                break;
            default:
                DayQueryBinding dayQueryBinding = (DayQueryBinding) target;
                t = x.q_2.d(dayQueryBinding.editText);

                final StatisticsViewModel statisticsViewModel = dayQueryBinding.viewModel;
                if (statisticsViewModel != null) {
                    final androidx.databinding.h_2 observableString = statisticsViewModel.inputText;
                    if (observableString != null) {
                        observableString.c(t);
                    }
                }
                break;
        }
    }
}
