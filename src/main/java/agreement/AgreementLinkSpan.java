/*
 * A URLSpan that routes clicks by its URL. The first placeholder address opens the user agreement
 * and the second opens the privacy policy, through ServiceAdapter with the owning activity's
 * context. Any other URL does nothing, since onClick is overridden without calling super.
 */
package agreement;

import android.text.style.URLSpan;
import android.view.View;

import app.detect.ServiceAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementLinkSpan extends URLSpan {

    public final AgreementBase agreement;

    public AgreementLinkSpan(AgreementBase agreement, String url) {
        super(url);
        this.agreement = agreement;
    }

    @Override
    public final void onClick(View widget) {
        if ("http://app1.example".equals(getURL())) {
            String registrationUrl = AgreementBase.REGISTRATION_AGREEMENT_URL;
            ServiceAdapter.openUserAgreement(agreement.getContext());
        } else if (Intrinsics.areEqual("http://app2.example", getURL())) {
            String registrationUrl = AgreementBase.REGISTRATION_AGREEMENT_URL;
            ServiceAdapter.openPrivacyPolicy(agreement.getContext());
        }
    }
}
