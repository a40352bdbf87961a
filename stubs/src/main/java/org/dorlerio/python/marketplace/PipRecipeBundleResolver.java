// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.python.marketplace;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.dorlerio.marketplace.RecipeBundleResolver;
import org.dorlerio.python.rpc.PythonRewriteRpc;

@Getter
@RequiredArgsConstructor
public class PipRecipeBundleResolver implements RecipeBundleResolver {
    private final PythonRewriteRpc rpc;
}
