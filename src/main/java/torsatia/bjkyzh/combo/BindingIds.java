/*
 * Fixed integer ids for the binding variables _all, data and vm.
 */
package torsatia.bjkyzh.combo;

public class BindingIds {
	public static final int allId = 0;
	public static final int dataId = 1;
	public static final int vmId = 2;
}
