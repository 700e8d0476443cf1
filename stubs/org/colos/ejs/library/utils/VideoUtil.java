// Stand-in for the EJS library's VideoUtil, which no registry serves: this simulation records no video.
package org.colos.ejs.library.utils;

public class VideoUtil { }
