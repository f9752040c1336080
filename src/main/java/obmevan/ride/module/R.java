package obmevan.ride.module;

public final class R {
	private R() {}
}
