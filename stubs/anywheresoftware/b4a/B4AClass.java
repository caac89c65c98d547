// Stand-in for the B4A runtime's class-module interface and its base class.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	BA getActivityBA();

	boolean IsInitialized();

	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}

		public BA getActivityBA() {
			return ba.currentActivityBA();
		}

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
