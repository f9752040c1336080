package timber.log;

import java.util.Arrays;

public class Tree {
	public static void a(Object ...args) {
		for (Tree tree : Timber.treeArray) {
			// Each pass gets a fresh copy, so changes to the array never reach the caller.
			Object[] copy = Arrays.copyOf(args, args.length);
			// Fails on a null entry in the forest
			tree.getClass();
			tree.onA(copy);
		}
	}
	public static void b(Object ...args) {
		for (Tree tree : Timber.treeArray) {
			Object[] copy = Arrays.copyOf(args, args.length);
			// Fails on a null entry in the forest
			tree.getClass();
			tree.onB(copy);
		}
	}
	/** What a planted tree does with the values given to a(...); a plain tree drops them. */
	protected void onA(Object ...args) {}
	/** What a planted tree does with the values given to b(...); a plain tree drops them. */
	protected void onB(Object ...args) {}
}
