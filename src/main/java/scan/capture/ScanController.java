/*
 * Holds five untyped fields whose meaning depends on the constructor and methods used: in capture
 * mode they are the reader buffer, image sink, pending stage-id set and current stage; for deep
 * links they are the context, launch intent, destination list and navigation graph; other methods
 * read them as account-request parts, a reflected method or binder-callback parts. Every method
 * casts the fields to the types it expects, so an instance must stay in one role, and a field
 * holding another type fails the cast. In capture mode, onImageAvailable removes stage ids until
 * the set is empty and then completes the stage's gate, while onImageClosed returns release slots
 * or schedules release work for each closed image.
 */
package scan.capture;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import nav.DestinationRef;
import nav.NavGraph;
import nav.NavNode;
import nav.NavNodeIterator;
import nav.ScanSetup;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import tasks.ReleaseTask;
import app.core.ScanRecordWriter;
import app.dao.AppDatabase2;
import app.dao.ScanRecordDeleteUpdateAdapter;
import app.dao.ScanRecordInsertAdapter;
import detect.DetectLogger;
import app.util.AccountRequest;

import util.StringUtil;
import db.DbUtil;
import signin.CallbackStub;
import signin.ClientHolder;
import signin.ConnectionClient;
import signin.ProxyHolder;
import signin.ResultHolder;
import session.RecordSession;
import database.ScanDatabase;
import database.SqlQuery;
import ipc.binder.BinderProxy;
import openid.OpenIdInterface;
import binder.ParcelUtil;
import binder.StubProxy;
import scope.ScopeSet;
import sqlite.DbTransaction;
import sqlite.SqlStatement;
import support.ColumnUtil;
import options.RequestOptions;
import naming.NavNames;
import response.ResponseHolder;
import camera.ImageBuffer;
import camera.ImageCloseEvent;
import camera.InvocationException;
import camera.LoginBaseBinding;
import checks.BundleUtils;
import config.TagBundle;
import taskstack.DeepLinkBuilder;
import collect.IntUtil;
import collect.NodeQueue;
import events.EventSink;
import results.InsertResult;

import com.google.android.gms.common.internal.a_2;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ScanController implements AppDatabase2, EventSink {
    public Object entries;
    public Object extras;
    public Object graph;
    public Object owner;
    public Object payload;

    /**
     * Modes 5 and 6 leave every field null, mode 7 sets only the request options, and any other
     * value starts capture mode with an empty stage-id set and no active stage.
     */
    public ScanController(int i) {
        if (i != 5) {
            if (i != 6) {
                if (i != 7) {
                    this.owner = new HashSet<>();
                    this.payload = null;
                    return;
                }
                this.extras = RequestOptions.DEFAULT;
                return;
            }
            return;
        }
    }

    public ScanController() {
    }

    /**
     * The owner must be a Method, invoked with the context as receiver and arguments (uri, 0, i,
     * 1); every failure, including a null or non-Integer return, is wrapped in
     * InvocationException.
     */
    public final int invokeWithContext(Context context, Uri uri, int i) throws InvocationException {
        try {
            return ((Integer) ((Method) this.owner).invoke(context, uri, 0, i, 1)).intValue();
        } catch (Exception e) {
            throw new InvocationException(e);
        }
    }

    /**
     * The package name defaults to the caller's own when unset, and the signature digest is cached
     * in graph after the first successful computation.
     */
    public final String getOpenId(Context context) throws RemoteException {
        if (TextUtils.isEmpty((String) this.payload)) {
            this.payload = context.getPackageName();
        }
        // If the package cannot be found, has no signatures or the digest algorithm is missing,
        // str stays null, so graph stays empty and the next call tries again.
        if (TextUtils.isEmpty((String) this.graph)) {
            String packageName = (String) this.payload;
            String str = null;
            Signature[] signatureArr;
            try {
                signatureArr = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatureArr = null;
            }
            if (signatureArr != null && signatureArr.length > 0) {
                byte[] toByteArray = signatureArr[0].toByteArray();
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(toByteArray);
                        // Lower-case hex of the first signing certificate's digest
                        StringBuilder builder = new StringBuilder();
                        int length = digest.length;
                        for (int i = 0; i < length; i++) {
                            // OR-ing with 256 forces three hex digits and substring(1, 3) keeps
                            // the last two, so byte 0x0A becomes 0x10A, then "10a", then "0a".
                            builder.append(Integer.toHexString(digest[i] & 255 | 256).substring(1, 3));
                        }
                        str = builder.toString();
                    }
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            this.graph = str;
        }
        OpenIdInterface service = (OpenIdInterface) this.owner;
        String packageName = (String) this.payload;
        String str2 = (String) this.graph;
        BinderProxy binderProxy = (BinderProxy) service;
        binderProxy.getClass();
        // The request writes the interface token, package name, digest and a fixed type string,
        // sends transaction 1, and rethrows any remote exception through readException; both
        // parcels are recycled even when transact throws, and a null or empty reply returns "".
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String result;
        try {
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
            obtain.writeString(packageName);
            obtain.writeString(str2);
            obtain.writeString("OUID");
            binderProxy.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            result = obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Casts all five fields into an AccountRequest, so each must hold the matching type or be
     * null.
     */
    public final AccountRequest buildRequest() {
        return new AccountRequest((Account) this.owner, (ScopeSet) this.payload, (String) this.graph, (String) this.entries, (RequestOptions) this.extras);
    }

    /**
     * Both a graph and at least one destination are required before any intent is touched.
     */
    public final DeepLinkBuilder buildDeepLink() {
        if (((NavGraph) this.graph) == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        } else if (((List) this.entries).isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        } else {
            NavNode navNode;
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            Iterator it = ((List) this.entries).iterator();
            navNode = null;
            while (it.hasNext()) {
                NavNode findDestination;
                DestinationRef destinationRef = (DestinationRef) it.next();
                int i = destinationRef.id;
                findDestination = findDestination(i);
                if (findDestination == null) {
                    int placeholderId = NavNode.PLACEHOLDER_ID;
                    String name = NavNames.resolveName(i, (Context) this.owner);
                    throw new IllegalArgumentException(StringUtil.newBuilder("Navigation destination ", name,
                            " cannot be found in the navigation graph ").append((NavGraph) this.graph).toString());
                }
                // Each destination contributes every id collectIds returns relative to the
                // previous destination, and each id is paired with that destination's args, so the
                // id and args lists stay the same length; two ids from one destination give two
                // entries with the same args.
                for (int i2 : findDestination.collectIds(navNode)) {
                    arrayList.add(Integer.valueOf(i2));
                    arrayList2.add(destinationRef.args);
                }
                navNode = findDestination;
            }
            // The ids and args are written into the stored intent itself, so they remain on it
            // after this call and are replaced on the next one.
            int[] intArray = IntUtil.toIntArray(arrayList);
            ((Intent) this.payload).putExtra("android-support-nav:controller:deepLinkIds", intArray);
            ((Intent) this.payload).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", (ArrayList) arrayList2);
            DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder((Context) this.owner);
            Intent intent = new Intent((Intent) this.payload);
            // When the intent names no component, the package manager resolves one; if none
            // resolves, the builder keeps its own component.
            ComponentName component = intent.getComponent();
            if (component == null) {
                component = intent.resolveActivity(deepLinkBuilder.context.getPackageManager());
            }
            if (component != null) {
                deepLinkBuilder.setComponent(component);
            }
            List arrayList3 = deepLinkBuilder.intents;
            arrayList3.add(intent);
            int size = arrayList3.size();
            // Every non-null intent in the builder, including the copy just added, carries the
            // original intent under the deep-link intent key.
            for (int i3 = 0; i3 < size; i3++) {
                Intent intent2 = (Intent) arrayList3.get(i3);
                if (intent2 != null) {
                    intent2.putExtra("android-support-nav:controller:deepLinkIntent", (Intent) this.payload);
                }
            }
            return deepLinkBuilder;
        }
    }

    /**
     * Requires graph and extras to be set, wraps the client holder, reference and response in a
     * CallbackStub, and sends transaction 2 with the callback, the stored result and a null second
     * callback, in that order.
     */
    @Override
    public final void sendCallback(a_2 client, Object obj) {
        ClientHolder clientHolder = (ClientHolder) this.owner;
        AtomicReference reference = (AtomicReference) this.payload;
        StringUtil.checkNotNull(this.graph);
        ResultHolder resultHolder = (ResultHolder) this.entries;
        StringUtil.checkNotNull(this.extras);
        a_2 connectionClient = (ConnectionClient) client;
        ResponseHolder responseHolder = (ResponseHolder) obj;
        CallbackStub callbackStub = new CallbackStub(clientHolder, reference, responseHolder);
        StubProxy stubProxy = (ProxyHolder) connectionClient.l();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(stubProxy.descriptor);
        ParcelUtil.writeCallback(obtain, callbackStub);
        ParcelUtil.writeResult(obtain, resultHolder);
        ParcelUtil.writeCallback(obtain, null);
        stubProxy.transact(obtain, 2);
    }

    /**
     * Starts from the graph root and takes nodes from the queue, adding each nested graph's
     * children, so the first node taken whose id matches is returned; null when no node matches,
     * and a missing graph fails requireValue.
     */
    public final NavNode findDestination(int i) {
        NodeQueue navNodes = new NodeQueue();
        NavGraph navGraph = (NavGraph) this.graph;
        BundleUtils.requireValue(navGraph);
        navNodes.add(navGraph);
        while (!navNodes.isEmpty()) {
            NavNode navNode2 = (NavNode) navNodes.poll();
            if (navNode2.id == i) {
                return navNode2;
            }
            if (navNode2 instanceof NavGraph) {
                Iterator navNodeIterator = new NavNodeIterator((NavGraph) navNode2);
                while (navNodeIterator.hasNext()) {
                    navNodes.add((NavNode) navNodeIterator.next());
                }
            }
        }
        return null;
    }

    /**
     * Reads queue size minus count under the buffer's lock so both values come from one state; a
     * queue of 4 with count 1 gives 3.
     */
    public final int getRemainingCapacity() {
        okio.w_2.d();
        DbUtil.checkState("The ImageReader is not initialized.", (ImageBuffer) this.graph != null);
        ImageBuffer imageBuffer = (ImageBuffer) this.graph;
        synchronized (imageBuffer.lock) {
            return imageBuffer.queue.size() - imageBuffer.count;
        }
    }

    public final void onImageAvailable(LoginBaseBinding loginBaseBinding) throws Exception {
        okio.w_2.d();
        // With no active stage the image is closed at once, so an unexpected image never reaches
        // the sink.
        if (((StageNode) this.payload) == null) {
            DetectLogger.log("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + loginBaseBinding);
            loginBaseBinding.close();
            return;
        }
        // The stage id is read from the image tags under the current stage's name and must be
        // present and still pending; a repeated id fails the check because it was removed the
        // first time.
        TagBundle tagBundle = loginBaseBinding.getInfo().getTags();
        String stageName = ((StageNode) this.payload).stageName;
        Object stageId = tagBundle.map.get(stageName);
        Objects.requireNonNull(stageId);
        int intValue = (Integer) stageId;
        boolean contains = ((Set) this.owner).contains(intValue);
        DbUtil.checkState("Received an unexpected stage id" + intValue, contains);
        ((Set) this.owner).remove(intValue);
        ImageSink imageSink = (ImageSink) this.entries;
        Objects.requireNonNull(imageSink);
        imageSink.consumer.accept(loginBaseBinding);
        // The stage is cleared before its gate completes, so images arriving afterwards are
        // discarded above; a closed gate is not completed.
        if (((Set) this.owner).isEmpty()) {
            StageNode stageNode = (StageNode) this.payload;
            this.payload = null;
            CaptureGate gate = (CaptureGate) stageNode.gate;
            gate.getClass();
            okio.w_2.d();
            if (!gate.closed) {
                gate.callback.complete(null);
            }
        }
    }

    /**
     * Does nothing unless a stage is active and its gate is open.
     */
    public final void onImageClosed(ImageCloseEvent imageCloseEvent) {
        okio.w_2.d();
        StageNode stageNode = (StageNode) this.payload;
        if (stageNode != null) {
            CaptureGate gate = (CaptureGate) stageNode.gate;
            gate.getClass();
            okio.w_2.d();
            if (!gate.closed) {
                ReleaseQueue releaseQueue = gate.queue;
                releaseQueue.getClass();
                okio.w_2.d();
                // With pending slots, pending drops by one (2 becomes 1) and the queue is pushed
                // to the front of the stack's deque; at 0 a ReleaseTask carrying the event runs on
                // the queue's executor instead.
                int pending = releaseQueue.pending;
                if (pending > 0) {
                    pending--;
                    releaseQueue.pending = pending;
                    ClearCropPathsBlock clearCropPathsBlock = gate.stack;
                    clearCropPathsBlock.getClass();
                    okio.w_2.d();
                    clearCropPathsBlock.deque.addFirst(releaseQueue);
                } else {
                    okio.w_2.d();
                    releaseQueue.getClass();
                    ReleaseTask releaseTask = new ReleaseTask(releaseQueue, 21, imageCloseEvent);
                    releaseQueue.executor.execute(releaseTask);
                }
                // Both branches drain the gate and then report the released image to its callback.
                gate.drain();
                gate.callback.onImageReleased(imageCloseEvent);
            }
        }
    }

    /**
     * Applies the same lookup as buildDeepLink without building anything and throws on the first
     * destination missing from the graph.
     */
    public final void validateDestinations() {
        for (DestinationRef destinationRef : (List<DestinationRef>) this.entries) {
            int i = destinationRef.id;
            if (findDestination(i) == null) {
                int placeholderId = NavNode.PLACEHOLDER_ID;
                String name = NavNames.resolveName(i, (Context) this.owner);
                throw new IllegalArgumentException(StringUtil.newBuilder("Navigation destination ", name,
                        " cannot be found in the navigation graph ").append((NavGraph) this.graph).toString());
            }
        }
    }

    /**
     * Deep-link mode: requires a context, then prepares the launch intent, an empty destination
     * list and the setup's graph.
     */
    public ScanController(ScanSetup scanSetup) {
        Context context = scanSetup.context;
        BundleUtils.requireParam(context, "context");
        this.owner = context;
        Intent intent;
        // An Activity context targets its own class; any other context uses its package's launch
        // intent, or an empty intent when the package has none.
        if (context instanceof Activity) {
            Context ownerContext = (Context) this.owner;
            intent = new Intent(ownerContext, ownerContext.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(((Context) this.owner).getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        // New-task and clear-task flags are added whichever way the intent was made.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.payload = intent;
        this.entries = new ArrayList<>();
        this.graph = scanSetup.getGraph();
    }
}
