package timber.log;

import java.util.Arrays;

public final class a {
	public static void a(Object ...indexable) {
		for (a tree : b.c) {
			// Each pass gets a fresh copy, so changes to the array never reach the caller.
			Object[] copy = Arrays.copyOf(indexable, indexable.length);
			// Fails on a null entry in the forest
			tree.getClass();
			a.a(copy);
		}
	}
	public static void b(Object ...indexable) {
		for (a tree : b.c) {
			Object[] copy = Arrays.copyOf(indexable, indexable.length);
			// Fails on a null entry in the forest
			tree.getClass();
			a.b(copy);
		}
	}
}
