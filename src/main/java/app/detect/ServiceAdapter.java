/*
 * Singleton that opens the agreement web pages and lazily builds the app's encrypted Room
 * database. Class loading creates the single instance with type 0. getDatabase locks on that
 * instance so the database is built at most once and kept in AppDatabase.instance. The static open
 * methods need no instance.
 */
package app.detect;

import android.content.Context;
import android.content.Intent;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.activity.WebViewActivity;
import com.dalrilor.gate2.room.AppDatabase;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import agreement.AgreementBase;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import util.BundleUtils;

/**
 * The app's own part of ServiceAdapter: opening the agreement pages, and AppDatabase's companion
 * that opens the local database.
 */
public class ServiceAdapter {
   public static ServiceAdapter instance;
   public int type;

   // AppDatabase's companion: callers reach getDatabase through this instance
   static {
      ensureInstance();
   }

   public ServiceAdapter(int i){
        this.type = i;
    }

   /**
    * Starts WebViewActivity with the page title and URL as the title and url extras;
    * openUserAgreement does the same for the registration agreement.
    */
   public static void openPrivacyPolicy(Context context) {
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtra("title", "隐私政策");
      intent.putExtra("url", AgreementBase.PRIVACY_POLICY_URL);
      context.startActivity(intent);
   }

   public static void openUserAgreement(Context context) {
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtra("title", "用户注册使用协议");
      intent.putExtra("url", AgreementBase.REGISTRATION_AGREEMENT_URL);
      context.startActivity(intent);
   }

   /**
    * Builds the encrypted database on the first call; later calls return the instance held in
    * AppDatabase.instance.
    */
   public final AppDatabase getDatabase(Context context){
      // Locking on this instance makes concurrent first calls build one database, as long as every
      // caller goes through the shared instance.
      synchronized(this) {
         if (AppDatabase.instance == null) {
            // SQLCipher settings: HMAC on, 4096-byte pages and 64000 key-derivation iterations;
            // they must match those the existing file was created with, or it cannot be opened.
            SQLiteCipherSpec spec = new SQLiteCipherSpec();
            spec.hmacEnabled = true;
            spec.pageSize = 4096;
            spec.kdfIteration = 64000;
            WCDBOpenHelperFactory factory = new WCDBOpenHelperFactory();
            // The passphrase is the UTF-8 bytes of the config_name string resource, so changing
            // that resource leaves an existing database unopenable.
            String name = context.getString(R.string.config_name);
            BundleUtils.checkExpression(name, "getString(...)");
            byte[] bytes = name.getBytes(Charsets.UTF_8);
            BundleUtils.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
            factory.passphrase(bytes);
            factory.cipherSpec(spec);
            factory.writeAheadLoggingEnabled(true);
            factory.asyncCheckpointEnabled(true);
            if (!StringsKt.isBlank("database-name")) {
               RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "database-name");
               builder.openHelperFactory(factory);
               RoomDatabase.Callback callback = AppDatabase.callback;
               builder.addCallback(callback);
               // Queries may run on the main thread, and a missing migration on upgrade or
               // downgrade drops and recreates the tables, losing stored data.
               builder.allowMainThreadQueries();
               builder.fallbackToDestructiveMigration();
               builder.fallbackToDestructiveMigrationOnDowngrade();
               AppDatabase.instance = (AppDatabase)builder.build();
            } else {
               throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString());
            }
         }
      }

      AppDatabase appDatabase = (AppDatabase)AppDatabase.instance;
      BundleUtils.checkNotNull(appDatabase);
      return appDatabase;
   }

   /**
    * Locks on the class, so only one instance is ever created; later calls leave it unchanged.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         instance = new ServiceAdapter(0);
      }
   }
}
