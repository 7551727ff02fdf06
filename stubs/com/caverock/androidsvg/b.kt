// Stand-in for an AndroidSVG internal element (library not served).
package com.caverock.androidsvg

open class b
