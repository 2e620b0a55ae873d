// Stand-in for the obvezo TV middleware SDK's SvtUartRespond (package spelled
// "framwork.parceable" as the tree has it; not in the tree): data written to a serial port, only
// named in the UART interfaces' signatures here.
package com.obvezo.framwork.parceable.uart;

public class SvtUartRespond {
}
