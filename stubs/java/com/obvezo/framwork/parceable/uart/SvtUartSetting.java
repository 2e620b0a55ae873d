// Stand-in for the obvezo TV middleware SDK's SvtUartSetting (package spelled
// "framwork.parceable" as the tree has it; not in the tree): a serial-port setting, only named in
// the UART interfaces' signatures here.
package com.obvezo.framwork.parceable.uart;

public class SvtUartSetting {
}
