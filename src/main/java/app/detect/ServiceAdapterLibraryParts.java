package app.detect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.inputmethod.InputConnection;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.activity.WebViewActivity;
import com.dalrilor.gate2.room.AppDatabase;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteGlobal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParserException;

import agreement.AgreementBase;
import app.convert.TypeTransform;
import app.factory.ValueSupplier;
import app.image.ByteBufferMediaSource;
import app.image.MediaResource;
import app.image.MediaSourceInitializer;
import arrays.ArraySlice;
import bufferutil.BufferHelpers;
import capturecore.CaptureException;
import captureresult.CaptureResult;
import captureresult.CaptureTags;
import captureresult.Format;
import captureresult.Level;
import captureresult.StatusKind;
import checks.ValueCheck;
import cipherdb.CipherOpenHelperFactory;
import connection.BinderConnection;
import database.DatabaseCallback;
import database.DatabaseHolder;
import decoder.FrameDecoder;
import deviceid.DeviceIdSource;
import drawable.AnimatedDrawable;
import engine.ThrowableStrategy;
import identifier.IdentifierReflection;
import imagemeta.ImageMetadata;
import imagemeta.RectConstants;
import loader.DelegatingLoader;
import loader.FileDescriptorOpener;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.SourceLoader;
import navigation.ArgType;
import navigation.StandardArgType;
import options.LoadOptions;
import pool.PoolPolicy;
import processing.ImagePacket;
import processing.PacketOperation;
import roomdb.DatabaseBuilder;
import savedstate.StateRegistryController;
import savedstate.StateRegistryOwner;
import support.DataResource;
import support.PoolEntry;
import text.CharsetHolder;
import text.StringHelpers;
import util.BundleUtils;

/**
 * One class filling many roles; the type given at construction selects behavior only in supply and
 * getDeviceId, and the other methods ignore it.
 */
// Left out of the build: the library internals that R8 merged into ServiceAdapter (emoji2, Room,
// Glide, CameraX, savedstate …). The app's own part (agreement pages) was moved to ServiceAdapter.java.
public class ServiceAdapterLibraryParts implements PacketOperation, CaptureResult, DeviceIdSource, ValueCheck, ValueSupplier, ThrowableStrategy, FileDescriptorOpener, LoaderFactory, MediaSourceInitializer, TypeTransform, PoolPolicy {
   public int type;

   public ServiceAdapterLibraryParts(int i){
        this.type = i;
    }

   // Deletes text around the cursor, widening the range so that no emoji span is cut in half.
   public static boolean deleteSurroundingEmoji(InputConnection inputConnection, Editable editable, int beforeLength,
         int afterLength, boolean inCodePoints) {
      Object instanceLock = androidx.emoji2.text.l_2.i;
      boolean deleted = false;
      // A null editor or connection, or a negative length, leaves the text untouched and returns
      // false.
      if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         // Only a collapsed cursor is handled; a real selection returns false.
         if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            int end;
            if (inCodePoints) {
               // step back over beforeLength code points; -1 marks a broken surrogate pair
               int remaining = Math.max(beforeLength, 0);
               int textLength = editable.length();
               backward: {
                  if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                     invalidBefore: while (true) {
                        int pendingSurrogate = 0;
                        while (true) {
                           if (remaining == 0) {
                              break backward;
                           }
                           // Reaching the text start halfway through a pair leaves a low surrogate
                           // with no partner, which counts as invalid; otherwise the start clamps
                           // to 0.
                           if (--selectionStart < 0) {
                              if (pendingSurrogate != 0) {
                                 break invalidBefore;
                              }
                              selectionStart = 0;
                              break backward;
                           }
                           char charAt = editable.charAt(selectionStart);
                           // A low surrogate was just passed, so this char must be its high half;
                           // the pair counts as one code point.
                           if (pendingSurrogate != 0) {
                              if (!Character.isHighSurrogate(charAt)) {
                                 break invalidBefore;
                              }
                              remaining--;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remaining--;
                              continue;
                           }
                           // Stepping backward, a high surrogate met first has no low half after
                           // it, so the range is invalid.
                           if (Character.isHighSurrogate(charAt)) {
                              break invalidBefore;
                           }
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  // Reached on a broken pair or an out-of-range cursor.
                  selectionStart = -1;
               }
               // step forward over afterLength code points; end holds the text length until it is set
               int remainingAfter = Math.max(afterLength, 0);
               end = editable.length();
               forward: {
                  if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                     invalidAfter: while (true) {
                        int pendingSurrogate = 0;
                        while (true) {
                           if (remainingAfter == 0) {
                              // End sits right after the last counted code point.
                              end = selectionEnd;
                              break forward;
                           }
                           // At the end of the text end keeps the text length, unless a high
                           // surrogate is still waiting for its low half.
                           if (selectionEnd >= end) {
                              if (pendingSurrogate != 0) {
                                 break invalidAfter;
                              }
                              break forward;
                           }
                           char charAt = editable.charAt(selectionEnd);
                           if (pendingSurrogate != 0) {
                              if (!Character.isLowSurrogate(charAt)) {
                                 break invalidAfter;
                              }
                              remainingAfter--;
                              selectionEnd++;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remainingAfter--;
                              selectionEnd++;
                              continue;
                           }
                           // Stepping forward, a low surrogate met first is an orphan.
                           if (Character.isLowSurrogate(charAt)) {
                              break invalidAfter;
                           }
                           selectionEnd++;
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  end = -1;
               }
               // A broken surrogate pair on either side aborts with nothing deleted. For example,
               // in "a😀|" with beforeLength 1, stepping back from 3 passes the low half at 2 and
               // the high half at 1, so start becomes 1.
               if (selectionStart == -1 || end == -1) {
                  return deleted;
               }
            } else {
               // Char counts clamp to the text bounds, e.g. cursor 2 with beforeLength 5 gives
               // start 0.
               selectionStart = Math.max(selectionStart - beforeLength, 0);
               end = Math.min(selectionEnd + afterLength, editable.length());
            }
            // Text is deleted only when an emoji span overlaps the range; otherwise false is
            // returned and the text is unchanged.
            androidx.emoji2.text.z_2[] spans = editable.getSpans(selectionStart, end,
                  androidx.emoji2.text.z_2.class);
            if (spans != null && spans.length > 0) {
               for (androidx.emoji2.text.z_2 span : spans) {
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  // Widen the range so that every overlapping span is removed whole.
                  selectionStart = Math.min(spanStart, selectionStart);
                  end = Math.max(spanEnd, end);
               }
               int deleteStart = Math.max(selectionStart, 0);
               int deleteEnd = Math.min(end, editable.length());
               // The batch edit makes the connection see the deletion as one change.
               inputConnection.beginBatchEdit();
               editable.delete(deleteStart, deleteEnd);
               inputConnection.endBatchEdit();
               deleted = true;
            }
         }
      }
      return deleted;
   }




   /**
    * Returns parsedType2 when nothing was parsed yet; a different type parsed earlier throws.
    */
   public static ArgType resolveType(
      TypedValue typedValue, ArgType parsedType1, StandardArgType parsedType2, String tagName, String EXPECTED_TYPE
   ) throws XmlPullParserException {
      if (parsedType1 != null && parsedType1 != parsedType2) {
         throw new XmlPullParserException(
            "Type is " + tagName + " but found " + EXPECTED_TYPE + ": " + typedValue.data
         );
      } else {
         if (parsedType1 == null) {
            parsedType1 = parsedType2;
         }

         return parsedType1;
      }
   }

   public static StateRegistryController createProvider(StateRegistryOwner owner) {
      BundleUtils.checkParameter(owner, "owner");
      return new StateRegistryController(owner);
   }

   // True if current equals other, or is other wrapped in one outer pair of parentheses.
   public static boolean isExpressionMatch(String current, String other) {
      BundleUtils.checkParameter(current, "current");
      if (BundleUtils.areEqual(current, other)) {
         return true;
      }
      if (current.length() != 0) {
         int index = 0;
         int depth = 0;
         int position = 0;
         while (index < current.length()) {
            char charAt = current.charAt(index);
            int nextPosition = position + 1;
            // The first char must open a parenthesis.
            if (position == 0 && charAt != '(') {
               return false;
            }
            if (charAt == '(') {
               depth++;
            } else if (charAt == ')' && --depth == 0 && position != current.length() - 1) {
               return false;
            }
            index++;
            position = nextPosition;
         }
         // Only one balanced outer layer is stripped before trimming. "( x )" matches "x", but
         // "((x))" does not.
         if (depth == 0) {
            String inner = current.substring(1, current.length() - 1);
            BundleUtils.checkExpression(inner, "this as java.lang.String…ing(startIndex, endIndex)");
            return BundleUtils.areEqual(StringHelpers.trim(inner).toString(), other);
         }
         return false;
      }
      return false;
   }

   /**
    * Creates the shared instance on the first call and returns that same one afterwards.
    */
   public static androidx.lifecycle.e1_2 getDefaultInstance() {
      if (androidx.lifecycle.e1_2.a == null) {
         androidx.lifecycle.e1_2.a = new androidx.lifecycle.e1_2();
      }

      androidx.lifecycle.e1_2 factory = androidx.lifecycle.e1_2.a;
      BundleUtils.checkNotNull(factory);
      return factory;
   }

   /**
    * For example, ("user", "INSERT") gives "`room_table_modification_trigger_user_INSERT`"; the
    * backticks quote the name for SQL.
    */
   public static String triggerTableName(String tableName, String triggerType) {
      BundleUtils.checkParameter(tableName, "tableName");
      BundleUtils.checkParameter(triggerType, "triggerType");
      return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
   }

   public List queryResolvers(PackageManager manager, Intent intent) {
      return Collections.emptyList();
   }

   /**
    * Accepts strings and null.
    */
   @Override
   public final Boolean isValidInput(Object input) {
      return input instanceof String || input == null;
   }

   /**
    * Decodes only the crop region of the JPEG bytes. The result keeps the metadata and rotation,
    * and its rect covers the whole new bitmap.
    */
   @Override
   public final Object apply(Object input) throws CaptureException {
      ImagePacket packet = (ImagePacket) input;
      Rect cropRect = packet.cropRect;
      byte[] data = (byte[]) packet.data;
      BitmapRegionDecoder decoder;
      try {
         decoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
      } catch (IOException e) {
         // Unreadable bytes surface as CaptureException code 1.
         throw new CaptureException(1, "Failed to decode JPEG.", e);
      }
      Bitmap bitmap = decoder.decodeRegion(cropRect, new BitmapFactory.Options());
      ImageMetadata metadata = packet.metadata;
      Objects.requireNonNull(metadata);
      Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      int rotation = packet.rotation;
      RectF defaultRect = RectConstants.DEFAULT_RECT;
      // the cropped bitmap starts at the crop origin, so move the transform along with it
      Matrix matrix = new Matrix(packet.transform);
      matrix.postTranslate(-cropRect.left, -cropRect.top);
      CaptureResult captureResult = packet.captureResult;
      return new ImagePacket(bitmap, metadata, 42, new Size(bitmap.getWidth(), bitmap.getHeight()), rect, rotation,
            matrix, captureResult);
   }

   @Override
   public final CaptureTags getDefaultPriority() {
      return CaptureTags.EMPTY;
   }

   @Override
   public final long getMaxSize() {
      return -1L;
   }

   /**
    * data must be a ByteBuffer; it is read through a media data source wrapper.
    */
   @Override
   public final void setDataSource(MediaMetadataRetriever retriever, Object data) {
      ByteBuffer buffer = (ByteBuffer) data;
      retriever.setDataSource(new ByteBufferMediaSource(buffer));
   }

   /**
    * Copies the animated drawable's raw frame bytes into a MediaResource.
    */
   @Override
   public final DataResource transform(DataResource resource, LoadOptions options) {
      ByteBuffer buffer = ((FrameDecoder) ((AnimatedDrawable) resource.get()).state.loader.decoder).rawData
            .asReadOnlyBuffer();
      AtomicReference bufferRef = BufferHelpers.bufferRef;
      ArraySlice slice;
      if (!buffer.isReadOnly() && buffer.hasArray()) {
         byte[] array = buffer.array();
         int arrayOffset = buffer.arrayOffset();
         int limit = buffer.limit();
         slice = new ArraySlice(arrayOffset, limit, array);
      } else {
         slice = null;
      }
      byte[] bytes;
      // the backing array is used directly only when it holds exactly the buffer's data
      if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
         bytes = buffer.array();
      } else {
         ByteBuffer copySource = buffer.asReadOnlyBuffer();
         bytes = new byte[copySource.limit()];
         // The copy always runs from position 0 to the limit, whatever the buffer's current
         // position. Casting to Buffer avoids the covariant ByteBuffer.position overload, which
         // older runtimes lack.
         ByteBuffer rewound = (ByteBuffer) ((Buffer) copySource).position(0);
         copySource.get(bytes);
      }
      return new MediaResource(bytes);
   }

   /**
    * Type 22 yields a new PoolEntry and every other type a new ArrayList; each call returns a
    * fresh object.
    */
   @Override
   public final Object supply() {
      switch (type){
        case 22: return new PoolEntry();
        default: return new ArrayList();
      }
   }

   @Override
   public final SourceLoader buildLoader(LoaderRegistry registry) {
      return new DelegatingLoader(registry.build(Uri.class, InputStream.class), 0);
   }

   // Type 17 asks the open device identifier service over a binder; other types use the reflective identifier manager.
   @Override
   public final String getDeviceId(Context context){
        BinderConnection serviceConnection;
        int i = this.type;
        String deviceId = null;
        switch (i) {
            case 17:
                serviceConnection = new BinderConnection();
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                // Flag 1 is BIND_AUTO_CREATE. If the bind fails, the service is absent and null is
                // returned.
                if (context.bindService(intent, serviceConnection, 1)) {
                    String result;
                    try {
                        IBinder iBinder = serviceConnection.getBinder();
                        Parcel obtain = Parcel.obtain();
                        Parcel obtain2 = Parcel.obtain();
                        try {
                            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            iBinder.transact(1, obtain, obtain2, 0);
                            // A remote exception is rethrown here and caught below, giving null.
                            obtain2.readException();
                            result = obtain2.readString();
                        } finally {
                            // Both parcels are recycled even when the transaction throws.
                            obtain2.recycle();
                            obtain.recycle();
                        }
                    } catch (Exception e) {
                        return deviceId;
                    } finally {
                        // Unbinding runs on every path once the bind succeeded, including the
                        // early error return.
                        context.unbindService(serviceConnection);
                    }
                    deviceId = result;
                }
                return deviceId;
            default:
                // The class, the manager and the method must all be present; anything missing, or
                // a failed invoke, yields null.
                if (IdentifierReflection.managerClass != null) {
                    Object object = IdentifierReflection.manager;
                    if (object != null) {
                        Method method = IdentifierReflection.idMethod;
                        if (method != null) {
                            try {
                                Object invoke = method.invoke(object, context);
                                if (invoke != null) {
                                    deviceId = (String) invoke;
                                }
                            } catch (Exception e) {
                                Log.e("IdentifierManager", "invoke exception!", e);
                            }
                        }
                    }
                }
                return deviceId;
        }
    }

   @Override
   public final StatusKind getStatusKind() {
      return StatusKind.UNKNOWN;
   }

   @Override
   public final Level getLevel() {
         return Level.UNKNOWN;
   }

   @Override
   public final int getPoolSize() {
      return 1;
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onFailure(Throwable e) {
      // Any request failure is rethrown unchecked.
      throw new RuntimeException("Request threw uncaught throwable", e);
   }

   @Override
   public final Format getFormat() {
      return Format.UNKNOWN;
   }

   @Override
   public final Object openFileDescriptor(File file) throws FileNotFoundException {
      // 268435456 is MODE_READ_ONLY.
      return ParcelFileDescriptor.open(file, 268435456);
   }

   // Types 8-16, 20 and 21 keep their value; any other type becomes 1.
   public ServiceAdapterLibraryParts(int type, int extra){
         // extra is ignored. For example, (12, x) keeps 12, while (5, x) and (22, x) become 1.
         this(type == 20 ? 20 : (type == 21 ? 21 : (type >= 8 && type <= 16 ? type : 1)));
      }

   @Override
   public final Class getDescriptorClass() {
      return ParcelFileDescriptor.class;
   }

    /**
     * Always throws.
     */
    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    public Signature[] getSignatures(PackageManager pm, String providerPackage) throws PackageManager.NameNotFoundException {
        // Flag 64 is GET_SIGNATURES. An unknown package throws NameNotFoundException.
        PackageInfo packageInfo = pm.getPackageInfo(providerPackage, 64);
        return packageInfo.signatures;
    }

   /**
    * descriptor must be a ParcelFileDescriptor.
    */
   @Override
   public final void closeDescriptor(Object descriptor) throws IOException {
      ((ParcelFileDescriptor)descriptor).close();
   }

}
