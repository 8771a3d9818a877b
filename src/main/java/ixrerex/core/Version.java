package ixrerex.core;

/**
 * Dotted numeric version, compared numerically part by part from left to right.
 */
public class Version implements Comparable<Version> {
    public final String version;

    public final String getVersion() {
        return version;
    }

    /**
     * Compares this object to the specified object to determine their relative
     * order.
     *
     * @param that
     *            the Version to compare to this Version.
     * @return a negative integer if this Version is less than {@code that}
     *         Version, a positive integer if this Version is greater
     *         than {@code that} Version, or 0 if they are equal.
     */
    @Override
    public int compareTo(Version that) {
        if(that == null)
            return 1;
        String[] thisParts = this.getVersion().split("\\.");
        String[] thatParts = that.getVersion().split("\\.");
        // Missing trailing parts count as 0, so "1.2" and "1.2.0" compare equal.
        int length = Math.max(thisParts.length, thatParts.length);
        for(int i = 0; i < length; i++)
        {
            // The format check does not limit digit count, so a part beyond int range makes
            // parseInt throw NumberFormatException here.
            int thisPart = i < thisParts.length ?
                    Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ?
                    Integer.parseInt(thatParts[i]) : 0;
            if(thisPart < thatPart)
                return -1;
            if(thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    /**
     * Constructs a new {@code Version} with the given version string.
     * @param version the version string
     * @throws IllegalArgumentException
     *             if {@code version} is {@code null} or does not have a valid format.
     */
    public Version(String version) {
        if(version == null)
            throw new IllegalArgumentException("Version can not be null");
        // Accepts only digit groups joined by single dots, with no sign, no leading or trailing
        // dot, and no suffix.
        if(!version.matches("[0-9]+(\\.[0-9]+)*"))
            throw new IllegalArgumentException("Invalid version format");
        this.version = version;
    }
    @Override
    public boolean equals(Object that) {
        if(this == that)
            return true;
        if(that == null)
            return false;
        if(this.getClass() != that.getClass())
            return false;
        // Equality is numeric, so "1.02" equals "1.2".
        return this.compareTo((Version) that) == 0;
    }

    @Override
    public int hashCode() {
        // Ignores leading zeros within parts and trailing zero parts, matching equals.
        String[] parts = getVersion().split("\\.");
        int end = parts.length;
        while(end > 0 && parts[end - 1].matches("0+"))
            end--;
        int hash = 1;
        for(int i = 0; i < end; i++)
            hash = 31 * hash + parts[i].replaceFirst("^0+(?=.)", "").hashCode();
        return hash;
    }
}
