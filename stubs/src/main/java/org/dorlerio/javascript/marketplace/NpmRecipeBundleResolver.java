// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.javascript.marketplace;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.dorlerio.javascript.rpc.JavaScriptRewriteRpc;
import org.dorlerio.marketplace.RecipeBundleResolver;

@Getter
@RequiredArgsConstructor
public class NpmRecipeBundleResolver implements RecipeBundleResolver {
    private final JavaScriptRewriteRpc rpc;
}
