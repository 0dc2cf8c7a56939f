/*
 * Base activity for screens that show the registration agreement notice. It builds the two
 * document URLs from NetHelper's server URL and holds the notice text, whose HTML links use
 * placeholder addresses. linkify parses such HTML and swaps each URLSpan for an AgreementLinkSpan
 * tied to this activity. Clicks then reach AgreementLinkSpan.onClick.
 */
package agreement;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import base.BaseActivity;
import com.dalrilor.gate2.netApi.NetHelper;

public abstract class AgreementBase extends BaseActivity {

    /**
     * Static fields are evaluated once, when the class is initialized, so they keep the server URL
     * read at that moment.
     */
    public static final String REGISTRATION_AGREEMENT_URL = NetHelper.getInstance().getServerUrl().getUrl() + "docs/RegistrationAgreement.html";
    public static final String PRIVACY_POLICY_URL = NetHelper.getInstance().getServerUrl().getUrl() + "docs/PrivacyPolicy.html";
    /**
     * The two href values are markers that AgreementLinkSpan matches, not pages that are loaded.
     */
    public final String agreementHtml = "<a href='http://app1.example'>《用户注册使用协议》</a>和<a href='http://app2.example'>《隐私政策》</a>";
    public final String agreementText = "感谢你使用示例应用，请您务必审慎阅读、充分理解《用户注册使用协议》和《隐私政策》各条款，包括但不限于：收集您在注册账户时填写的信息如手机号码、登录设备、所在地理位置、包裹照片等。您可阅读完整版本" +
            agreementHtml +
            "了解详细信息。<br/><br/>如您同意，请点击”同意”开始接受我们的服务。";

    // Replaces every URLSpan of the parsed HTML with an AgreementLinkSpan.
    public final SpannableStringBuilder linkify(String html) {
        final CharSequence textWithoutUrl = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textWithoutUrl);
        // All spans are collected into an array first, so the loop can edit the builder while it
        // walks them.
        URLSpan[] urlSpanArr = spannableStringBuilder.getSpans(0, textWithoutUrl.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpanArr) {
            int start = spannableStringBuilder.getSpanStart(urlSpan);
            int end = spannableStringBuilder.getSpanEnd(urlSpan);
            int flags = spannableStringBuilder.getSpanFlags(urlSpan);
            final String url = urlSpan.getURL();
            final AgreementLinkSpan agreementLinkSpan = new AgreementLinkSpan(this, url);
            // Removing the old span first leaves the new span as the only link over the same range
            // and flags.
            spannableStringBuilder.removeSpan(urlSpan);
            spannableStringBuilder.setSpan(agreementLinkSpan, start, end, flags);
        }
        return spannableStringBuilder;
    }

}
