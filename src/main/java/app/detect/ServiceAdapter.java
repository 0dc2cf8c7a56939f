package app.detect;

import android.content.Context;
import android.content.Intent;

import com.dalrilor.gate2.activity.WebViewActivity;

import agreement.AgreementBase;

/**
 * The app's own part of ServiceAdapter: opening the agreement pages.
 */
public class ServiceAdapter {
   public static ServiceAdapter instance;
   public int type;

   public ServiceAdapter(int i){
        this.type = i;
    }

   /**
    * Opens WebViewActivity with a display title and the privacy policy URL as extras.
    */
   public static void openPrivacyPolicy(Context context) {
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtra("title", "隐私政策");
      intent.putExtra("url", AgreementBase.PRIVACY_POLICY_URL);
      context.startActivity(intent);
   }

   /**
    * Opens WebViewActivity with a display title and the registration agreement URL as extras.
    */
   public static void openUserAgreement(Context context) {
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtra("title", "用户注册使用协议");
      intent.putExtra("url", AgreementBase.REGISTRATION_AGREEMENT_URL);
      context.startActivity(intent);
   }

   /**
    * Synchronized so that concurrent first calls create only one instance.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         instance = new ServiceAdapter(0);
      }
   }
}
