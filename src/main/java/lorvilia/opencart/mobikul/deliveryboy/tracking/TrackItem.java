package lorvilia.opencart.mobikul.deliveryboy.tracking;

/** One entry of a delivery's tracking list ("track"); the app reads no field of it yet. */
public final class TrackItem {
}
