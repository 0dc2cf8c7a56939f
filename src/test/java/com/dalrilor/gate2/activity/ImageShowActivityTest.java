package com.dalrilor.gate2.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;
import com.dalrilor.gate2.utils.OssUploader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** The full-screen picture: loaded by its stored key, saved to the pictures folder. */
@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The device's media store: the one picture it holds is written to a stream the test registers. */
    public static class MediaStand extends ContentProvider {
        static ContentValues added;
        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues values) { added = new ContentValues(values); return ContentUris.withAppendedId(uri, 1); }
        public int update(Uri uri, ContentValues values, String s, String[] a) { return 1; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return "image/png"; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    @Test
    public void showsThePictureByItsKeyAndSavesItToPictures() throws Exception {
        TestUi.loggedIn();
        File photo = dir.newFile("parcel.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        String key = OssUploader.getInstance().uploadInbound(photo.getPath()); // as an inbound scan stores it
        Robolectric.setupContentProvider(MediaStand.class, "media");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);

        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class,
                new Intent().putExtra("url", key)).setup().get();
        TestUi.waitFor(() -> show.binding.saveButton.isEnabled());
        show.binding.saveButton.performClick();
        TestUi.waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), saved.toByteArray());
        assertTrue(MediaStand.added.getAsString(MediaStore.Images.Media.RELATIVE_PATH).startsWith(Environment.DIRECTORY_PICTURES));
    }
}
