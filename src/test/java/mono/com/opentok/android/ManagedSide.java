/*
 * Collects every call that bound listeners pass to the managed side, in order, so a test can check
 * each one by index. Building one installs it as the global hook, and JUnit builds a new test
 * instance for each test, so earlier calls never carry over.
 */
package mono.com.opentok.android;

import static org.junit.Assert.*;

/** The managed side as the tests see it: records each call that reaches it. */
class ManagedSide implements mono.android.Runtime.Managed
{
	record Call (String managedType, String handler, Object peer, Object[] args) {}

	final java.util.List<Call> calls = new java.util.ArrayList<> ();

	ManagedSide ()
	{
		mono.android.Runtime.managed = this;
	}

	public void invoke (String managedType, String handler, Object peer, Object[] args)
	{
		calls.add (new Call (managedType, handler, peer, args));
	}

	/**
	 * Checks call number index: the peer, its managed type up to the assembly, the handler and
	 * the arguments, objects by identity and boxed primitives by value.
	 */
	void assertCall (int index, Object peer, String managedType, String handler, Object... args)
	{
		Call call = calls.get (index);
		assertSame (peer, call.peer);
		// Only the part before the first comma is compared, with the namespace prefix added; a
		// null type, or one with no comma, throws here instead of failing the assertion.
		assertEquals ("Com.Opentok.Android." + managedType, call.managedType.substring (0, call.managedType.indexOf (',')));
		assertEquals (handler, call.handler);
		assertEquals (args.length, call.args.length);
		for (int i = 0; i < args.length; i++) {
			// A literal such as 0.1f or true is boxed into a new object, so identity would fail;
			// numbers and booleans are compared by equals, and everything else, null included,
			// must be the same reference.
			if (args [i] instanceof Number || args [i] instanceof Boolean)
				assertEquals (args [i], call.args [i]);
			else
				assertSame (args [i], call.args [i]);
		}
	}
}
