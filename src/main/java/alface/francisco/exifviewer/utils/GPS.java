package alface.francisco.exifviewer.utils;

public class GPS {
    /**
     * This buffer is shared by every call, which is why toDmsString is synchronized.
     */
    private static StringBuilder sb = new StringBuilder(20);

    /**
     * returns ref for latitude which is S or N.
     * @param latitude
     * @return S or N
     */
    public static String getLatitudeRef(double latitude) {
        return latitude<0.0d?"S":"N";
    }

    /**
     * returns ref for longitude which is W or E.
     * @param longitude
     * @return W or E
     */
    public static String getLongitudeRef(double longitude) {
        return longitude<0.0d?"W":"E";
    }

    /**
     * Drops the sign, which the ref carries. Example: -40.75 gives "40/1,45/1,0/1000," with ref
     * "S" or "W". Seconds keep three decimals, truncated rather than rounded.
     */
    public static final synchronized String toDmsString(double plotDegrees) {
        plotDegrees = Math.abs(plotDegrees);
        int degrees = (int)plotDegrees;
        double remainder = plotDegrees * 60.0d - degrees * 60.0d;
        int minutes = (int) remainder;
        double seconds = remainder * 60.0d - minutes * 60.0d;

        sb.setLength(0);
        sb.append(degrees);
        sb.append("/1,");
        sb.append(minutes);
        sb.append("/1,");
        sb.append((int) (seconds*1000));
        sb.append("/1000,");
        return sb.toString();
    }
}
