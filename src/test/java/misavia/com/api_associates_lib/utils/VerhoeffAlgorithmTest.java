/*
 * Checks validateVerhoeff on a 12-digit number and a 4-digit number that both end in a valid check
 * digit. It then changes each of the 12 positions to each of the nine other digits and requires
 * all 108 variants to be rejected, since the Verhoeff check detects every single-digit
 * substitution.
 */
package misavia.com.api_associates_lib.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerhoeffAlgorithmTest {

    @Test
    public void acceptsAValidNumberAndRejectsEveryChangedDigit() {
        String valid = "234123412346";
        assertTrue(VerhoeffAlgorithm.validateVerhoeff(valid));
        assertTrue(VerhoeffAlgorithm.validateVerhoeff("2363"));
        for (int i = 0; i < valid.length(); i++) {
            for (char digit = '0'; digit <= '9'; digit++) {
                if (digit != valid.charAt(i)) {
                    String changed = valid.substring(0, i) + digit + valid.substring(i + 1);
                    assertFalse(changed, VerhoeffAlgorithm.validateVerhoeff(changed));
                }
            }
        }
    }
}
