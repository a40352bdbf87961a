// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import lombok.Value;

@Value
public class Checksum {
    String algorithm;
    byte[] value;
}
