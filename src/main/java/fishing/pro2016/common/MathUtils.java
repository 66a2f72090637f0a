/*
 * Small float and int helpers for absolute value, sign and min/max; sgn returns 1, -1 or 0, and
 * gives 0 for NaN because both comparisons are false.
 */
package fishing.pro2016.common;

public class MathUtils {
	
	public static float abs(float a) {
		return (a >= 0) ? a : -a; 
	}
	
	public static float sgn(float a) {
		return (a > 0) ? 1 : (a < 0 ? -1 : 0);
	}
	
	public static float min(float a, float b) {
		return (a < b) ? a : b;
	}
	
	public static float max(float a, float b) {
		return (a > b) ? a : b;
	}
	
	public static int min(int a, int b) {
		return (a < b) ? a : b;
	}
	
	public static int max(int a, int b) {
		return (a > b) ? a : b;
	}
	
}
