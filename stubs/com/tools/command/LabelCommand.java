// Stand-in for the printer SDK's com.tools.command.LabelCommand (not served by Maven Central): the
// same TSPL builder as the com.gprinter.command stand-in.
package com.tools.command;

public class LabelCommand extends com.gprinter.command.LabelCommand {
}
