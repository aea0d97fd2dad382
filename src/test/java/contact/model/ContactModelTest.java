/*
 * Checks the two contact models, Organization and StructuredName. copyDefaults keeps the
 * original's field for each set bit of the mask. toMap writes only the chosen fields, in
 * constructor order. The tests also cover null rejection and equality that follows every field.
 */
package contact.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Map;

import org.junit.Test;

public class ContactModelTest {

    private final Organization org = new Organization("Acme", "Sales", "Manager");
    private final StructuredName name = new StructuredName("Dr. Ada B. Lovelace Jr.", "Dr.", "Ada", "B.", "Lovelace", "Jr.");

    @Test
    public void copyKeepsTheFieldsWhoseBitIsSet() {
        // 5 is binary 101, so bits 0 and 2 keep Acme and Manager from org. Only the second field
        // takes the passed Support; x and y are ignored.
        assertEquals(new Organization("Acme", "Support", "Manager"),
                Organization.copyDefaults(org, "x", "Support", "y", 5, null));
        // 16 sets only bit 4, the fifth field, so familyName stays Lovelace and every other field
        // takes its passed letter.
        assertEquals(new StructuredName("A", "B", "C", "D", "Lovelace", "F"),
                StructuredName.copyDefaults(name, "A", "B", "C", "D", "E", "F", 16, null));
        // 63 sets all six bits, so none of the nulls passed in is used and the copy equals name.
        assertEquals(name, StructuredName.copyDefaults(name, null, null, null, null, null, null, 63, null));
        // 62 leaves bit 0 clear, so displayName takes the passed null. That null is rejected with
        // a message ending in the field's name.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StructuredName.copyDefaults(name, null, null, null, null, null, null, 62, null));
        assertTrue(e.getMessage().endsWith("displayName"));
    }

    @Test
    public void toMapWritesOnlyTheChosenFieldsInConstructorOrder() {
        Map<String, String> orgMap = org.toMap(EnumSet.of(ContactField.JOB_DESCRIPTION, ContactField.COMPANY));
        // Keys come out as company then jobDescription, even though the set was written with
        // JOB_DESCRIPTION first.
        assertEquals(Arrays.asList("company", "jobDescription"), Arrays.asList(orgMap.keySet().toArray()));
        assertEquals("Manager", orgMap.get("jobDescription"));
        assertTrue(org.toMap(EnumSet.noneOf(ContactField.class)).isEmpty());

        Map<String, String> nameMap = name.toMap(EnumSet.allOf(ContactField.class));
        assertEquals(Arrays.asList("displayName", "namePrefix", "givenName", "middleName", "familyName", "nameSuffix"),
                Arrays.asList(nameMap.keySet().toArray()));
        assertEquals("Lovelace", nameMap.get("familyName"));
    }

    @Test
    public void rejectsNulls() {
        assertThrows(NullPointerException.class, () -> new Organization("Acme", null, "Manager"));
        assertThrows(NullPointerException.class, () -> new StructuredName("a", "b", "c", "d", "e", null));
        assertThrows(NullPointerException.class, () -> org.toMap(null));
        assertThrows(NullPointerException.class, () -> name.toMap(null));
    }

    @Test
    public void equalsAndHashCodeFollowEveryField() {
        Organization same = new Organization("Acme", "Sales", "Manager");
        assertEquals(org, same);
        assertEquals(org.hashCode(), same.hashCode());
        assertNotEquals(org, new Organization("Acme", "Sales", "Clerk"));
        assertNotEquals(org, null);
        assertNotEquals(org, "Acme");

        // copy with the same six values must give an equal object with the same hash. Changing
        // only the suffix breaks equality.
        StructuredName sameName = name.copy("Dr. Ada B. Lovelace Jr.", "Dr.", "Ada", "B.", "Lovelace", "Jr.");
        assertEquals(name, sameName);
        assertEquals(name.hashCode(), sameName.hashCode());
        assertNotEquals(name, name.copy("Dr. Ada B. Lovelace Jr.", "Dr.", "Ada", "B.", "Lovelace", "Sr."));
        assertNotEquals(name, null);
    }
}
