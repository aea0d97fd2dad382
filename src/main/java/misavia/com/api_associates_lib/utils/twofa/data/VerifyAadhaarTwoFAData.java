package misavia.com.api_associates_lib.utils.twofa.data;

/**
 * Gson model of the provider-verification reply, or the screen-refresh texts:
 * TwoFactorAuthActiveProvidersData under the name the verification code uses.
 */
public final class VerifyAadhaarTwoFAData extends TwoFactorAuthActiveProvidersData {
}
