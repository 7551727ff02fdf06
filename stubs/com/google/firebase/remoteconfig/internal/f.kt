// Stand-in for Firebase Remote Config (not served): a config container, only cast by its callers.
package com.google.firebase.remoteconfig.internal

class f
