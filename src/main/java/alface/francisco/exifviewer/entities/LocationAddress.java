/*
 * Pairs an address string with the latitude and longitude it resolved to. The address is stored,
 * but only the coordinates have getters here.
 */
package alface.francisco.exifviewer.entities;

/**
 * A searched address and the coordinates it was geocoded to.
 */
public class LocationAddress {

    private String address;
    private double latitude;
    private double longitude;

    public LocationAddress(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
