/*
 * Holds the fixed settings of an account request: the account, the requested scopes as an
 * unmodifiable view, an account name, a token type and client options. An empty scope set or
 * ClientOptions.DEFAULT is used when null is passed for those arguments.
 */
package app.util;

import android.accounts.Account;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.signin.ClientOptions;

import app.sets.CompactSet;

import app.common.StringUtil;

public final class AccountRequest {
    public Integer requestCode;
    public final Account account;
    public final Set scopes;
    public final String accountName;
    public final String tokenType;
    public final ClientOptions options;
    public final Set grantedScopes;
    public AccountRequest(Account account, CompactSet scopeSet,  String accountName, String tokenType, ClientOptions envelopeB) {
        this.account = account;
        // An unmodifiable view, not a copy, so later changes to scopeSet show through scopes.
        this.scopes = scopeSet == null ? Collections.emptySet() : Collections.unmodifiableSet(scopeSet);
        Map emptyMap = Collections.emptyMap();
        this.accountName = accountName;
        this.tokenType = tokenType;
        this.options = envelopeB == null ? ClientOptions.DEFAULT : envelopeB;
        final HashSet hashSet = new HashSet<>(this.scopes);
        final Iterator iterator = emptyMap.values().iterator();

        if (iterator.hasNext()) {
            StringUtil.inspect(iterator.next());
            throw null;
        }
        // grantedScopes is built from a fresh HashSet copy of scopes, so unlike scopes it does not
        // follow later changes to scopeSet.
        this.grantedScopes = Collections.unmodifiableSet(hashSet);
    }
}
