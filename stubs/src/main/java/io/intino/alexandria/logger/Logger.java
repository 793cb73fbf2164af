// Stand-in for the io.intino.alexandria framework's Logger, which no registry here serves.
package io.intino.alexandria.logger;

public class Logger {
	public static void error(Throwable e) {
		e.printStackTrace();
	}
}
