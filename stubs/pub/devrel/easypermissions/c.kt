// Stand-in for the EasyPermissions permission-callbacks interface (library not served); results reach the activity through H.A1.
package pub.devrel.easypermissions

interface c
