/*
 * Nine contact fields: three for work, six for the person's name.
 */
package contact.model;

public enum ContactField {
    COMPANY,
    DEPARTMENT,
    JOB_DESCRIPTION,
    DISPLAY_NAME,
    NAME_PREFIX,
    GIVEN_NAME,
    MIDDLE_NAME,
    FAMILY_NAME,
    NAME_SUFFIX
}
