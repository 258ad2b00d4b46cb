/* Stand-in for the game's native library (libcocos2dcpp.so): the Cocos2d-x game itself is not
 * rebuilt. It holds nothing; the build compiles it for this machine so that MainActivity's
 * System.loadLibrary("cocos2dcpp") finds a library to load. */
