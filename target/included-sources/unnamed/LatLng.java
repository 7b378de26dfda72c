package unnamed;

/** A point on the globe; latitude and longitude are in radians (AndroidLocationTracker builds it). */
public final class LatLng {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof LatLng
        && latitude == ((LatLng) obj).latitude
        && longitude == ((LatLng) obj).longitude;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
  }

  @Override
  public String toString() {
    return "LatLng(" + Math.toDegrees(latitude) + ", " + Math.toDegrees(longitude) + ")";
  }
}
