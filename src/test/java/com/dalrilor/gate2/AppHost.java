package com.dalrilor.gate2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a launcher would (the MAIN/LAUNCHER activity of the manifest), under
 * Robolectric, with no device: prints the view tree and writes a PNG screenshot.
 *
 *   ./run.sh app            (screenshot: target/screenshot.png)
 */
public class AppHost {
  public static void main(String[] args) {
    if (args.length > 0) System.setProperty("apphost.screenshot", args[0]);
    // real drawing (GraphicsMode NATIVE) needs Robolectric's native runtime for this OS/CPU
    boolean nativeGraphics = NativeRuntime.available();
    if (!nativeGraphics) System.out.println("no Robolectric native runtime for " + NativeRuntime.platform() + ": view tree only, no screenshot");
    Result r = new JUnitCore().run(nativeGraphics ? LaunchAndDraw.class : Launch.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class LaunchAndDraw extends Launch {
    @Override boolean draw() { return true; }
  }

  @RunWith(RobolectricTestRunner.class)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Launch {
    boolean draw() { return false; }

    @Test
    public void launch() throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
      ResolveInfo ri = app.getPackageManager().resolveActivity(main, 0);
      String name = ri.activityInfo.name;
      System.out.println("launcher activity: " + name);
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
      Activity activity = Robolectric.buildActivity(cls, main).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // as the system would: a screen that starts another one (the consent screen, login …) is
      // followed to the screen the user then sees
      for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
        System.out.println("started: " + next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        activity = Robolectric.buildActivity(nextClass, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
      }

      View root = activity.getWindow().getDecorView();
      dump(root, "");
      if (!draw()) return;
      String file = System.getProperty("apphost.screenshot", "target/screenshot.png");
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      new File(file).getAbsoluteFile().getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + new File(file).getAbsolutePath());
    }

    private static void dump(View v, String indent) {
      String id = "";
      if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
        try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { id = " #" + v.getId(); }
      }
      String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
      System.out.println(indent + v.getClass().getSimpleName() + id + text
          + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
          + (v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE"));
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
      }
    }
  }
}
