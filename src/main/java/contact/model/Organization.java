/*
 * Immutable contact organization made of company, department and job description, each a non-null
 * string checked on construction. copy and the mask-driven copyDefaults build new instances
 * through the same checks. toMap exports a chosen subset keyed by field name. equals, hashCode and
 * toString cover all three fields, so instances with equal strings act as equal map keys.
 */
package contact.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Organization {

    /** Company name. */
    @NotNull
    public final String company;

    /** Department name. */
    @NotNull
    public final String department;

    /** Job description. */
    @NotNull
    public final String jobDescription;

    /**
     * Each check throws and names the parameter before any field is set, so a half-filled instance
     * is never built.
     */
    public Organization(@NotNull String company, @NotNull String department, @NotNull String jobDescription) {
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(jobDescription, "jobDescription");
        this.company = company;
        this.department = department;
        this.jobDescription = jobDescription;
    }

    /**
     * Each set bit in mask keeps that field from organization instead of the argument: 1 is company,
     * 2 is department, 4 is jobDescription. For example, mask = 5 keeps company and jobDescription
     * and takes department from the argument. The result always goes through copy, so its null
     * checks still apply.
     */
    public static Organization copyDefaults(Organization organization, String company, String department, String jobDescription, int mask, Object obj) {
        if ((mask & 1) != 0) {
            company = organization.company;
        }
        if ((mask & 2) != 0) {
            department = organization.department;
        }
        if ((mask & 4) != 0) {
            jobDescription = organization.jobDescription;
        }
        return organization.copy(company, department, jobDescription);
    }

    @NotNull
    public final Map<String, String> toMap(@NotNull Set<? extends ContactField> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Map<String, String> map = new LinkedHashMap<>();
        if (fields.contains(ContactField.COMPANY)) {
            map.put("company", this.company);
        }
        if (fields.contains(ContactField.DEPARTMENT)) {
            map.put("department", this.department);
        }
        if (fields.contains(ContactField.JOB_DESCRIPTION)) {
            map.put("jobDescription", this.jobDescription);
        }
        return map;
    }

    @NotNull
    public final String getCompany() {
        return this.company;
    }

    @NotNull
    public final String getDepartment() {
        return this.department;
    }

    @NotNull
    public final String getJobDescription() {
        return this.jobDescription;
    }

    @NotNull
    public final Organization copy(@NotNull String company, @NotNull String department, @NotNull String jobDescription) {
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(jobDescription, "jobDescription");
        return new Organization(company, department, jobDescription);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Organization)) {
            return false;
        }
        Organization organization = (Organization) obj;
        if (!Intrinsics.areEqual(this.company, organization.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, organization.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jobDescription, organization.jobDescription)) {
            return false;
        }
        return true;
    }

    /**
     * component1 to component3 follow constructor order: company, department, jobDescription.
     */
    @NotNull
    public final String component1() {
        return this.company;
    }

    @NotNull
    public final String component2() {
        return this.department;
    }

    @NotNull
    public final String component3() {
        return this.jobDescription;
    }

    @Override
    public int hashCode() {
        return (((this.company.hashCode() * 31) + this.department.hashCode()) * 31) + this.jobDescription.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Organization(company=" + this.company + ", department=" + this.department + ", jobDescription=" + this.jobDescription + ')';
    }
}
