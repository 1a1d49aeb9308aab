// Stand-in for the printer SDK's com.tools.command.EscCommand (not served by Maven Central): the
// same ESC/POS builder as the com.gprinter.command stand-in.
package com.tools.command;

public class EscCommand extends com.gprinter.command.EscCommand {
}
