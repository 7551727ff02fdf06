// Stand-in for Firebase Remote Config (not served): a fetch result, only cast by its callers.
package com.google.firebase.remoteconfig.internal

class h
