/*
 * Prints what AbsaPOP3Poller.clean returns for several address formats so the output can be
 * checked by eye.
 */
package za.co.evbetix.pop3poller;

public class AbstractMessagePollerTest {

	public static void main(String[] args)
	{
		testClean();
		System.out.println("Done");
	}
	
	public static void testClean() {
		// The cases are a quoted display name in angle brackets, a bare address, an unquoted name
		// in brackets, and a quoted name with a trailing space.
		System.out.println(new AbsaPOP3Poller().clean("\"Mr Test\"<test1@test.com>"));
		System.out.println(new AbsaPOP3Poller().clean("test2@test.com"));
		System.out.println(new AbsaPOP3Poller().clean("Mr Test<test3@test.com>"));
		System.out.println(new AbsaPOP3Poller().clean("\"Mr Test\" test4@test.com "));
	}
}
