package unnamed;

/** An angle held in radians. */
public final class Angle {
  public final double radians;

  public Angle(double radians) {
    this.radians = radians;
  }

  public static Angle fromDegrees(double degrees) {
    return new Angle(Math.toRadians(degrees));
  }

  @Override
  public String toString() {
    return Math.toDegrees(radians) + "d";
  }
}
