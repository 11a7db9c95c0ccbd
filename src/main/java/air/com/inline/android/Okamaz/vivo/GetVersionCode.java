/*
 * Prints the fixed version string 2.00 to standard output.
 */
package air.com.inline.android.Okamaz.vivo;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("2.00");
	}

}
