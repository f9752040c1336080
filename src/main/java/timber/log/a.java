package timber.log;

import java.util.Arrays;

public class a {
	public static void a(Object ...indexable) {
		for (a tree : b.c) {
			// Each pass gets a fresh copy, so changes to the array never reach the caller.
			Object[] copy = Arrays.copyOf(indexable, indexable.length);
			// Fails on a null entry in the forest
			tree.getClass();
			tree.onA(copy);
		}
	}
	public static void b(Object ...indexable) {
		for (a tree : b.c) {
			Object[] copy = Arrays.copyOf(indexable, indexable.length);
			// Fails on a null entry in the forest
			tree.getClass();
			tree.onB(copy);
		}
	}
	/** What a planted tree does with the values given to a(...); a plain tree drops them. */
	protected void onA(Object ...indexable) {}
	/** What a planted tree does with the values given to b(...); a plain tree drops them. */
	protected void onB(Object ...indexable) {}
}
