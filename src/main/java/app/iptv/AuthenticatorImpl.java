/*
 * Gives the platform account manager an authenticator with no real account behaviour: every
 * override ignores its arguments and returns at once, so nothing is stored, prompted for or issued
 * through this class. Adding an account operation means filling in the matching override.
 */
package app.iptv;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

/**
 * The account authenticator AccountAuthenticatorService binds (account type red.code.bmc). The app keeps its
 * logins itself, so the authenticator offers no account operations: each answers null.
 */
public final class AuthenticatorImpl extends AbstractAccountAuthenticator {
    /**
     * AbstractAccountAuthenticator requires a Context at construction; this subclass keeps no copy
     * of its own.
     */
    public AuthenticatorImpl(Context context) {
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    /**
     * accountType, the feature list and the options are never examined, so every account type gets
     * the same answer.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    /**
     * Issues no token; the account, the token type and the options are all ignored.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    /**
     * Unlike the other overrides this one returns a String, and with null there is no label for
     * any token type.
     */
    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    /**
     * The requested features are not compared against anything.
     */
    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }
}
