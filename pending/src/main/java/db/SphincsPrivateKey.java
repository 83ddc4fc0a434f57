package db;

import thrift.DateSelectedTransformer;

import pqc.CoreApi;
import pqc.BaseApplication;

import x509.OidEntry;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import asn1.BaseAvailableListFragment;
import asn1.MainActivityAlertClickListener;
import asn1.AlgorithmOid;
import asn1.SelectedLabelObserver;

import keyparams.SphincsKeyParams;
import keyparams.SphincsPrivateParams;

import keyutil.PrivateInfoFactory;
import keyutil.PrivateParamsFactory;

import bytes.ByteUtils;

public class SphincsPrivateKey implements PrivateKey
{
    private static final long serialVersionUID = 1;

    public transient SelectedLabelObserver attributes;
    
	public transient AlgorithmOid keyParams;
    public transient SphincsPrivateParams keyData;
    
    public SphincsPrivateKey(DateSelectedTransformer info)
        throws IOException
    {
        this.attributes = info.attributes;

        BaseApplication params = BaseApplication.parse(info.algorithm.parameters);

        this.keyParams = params.digestAlgorithm.algorithm;
        this.keyData = (SphincsPrivateParams)PrivateParamsFactory.create(info);
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] enc = (byte[])in.readObject();

        DateSelectedTransformer info = DateSelectedTransformer.parse(enc);

        this.attributes = info.attributes;

        BaseApplication params = BaseApplication.parse(info.algorithm.parameters);

        this.keyParams = params.digestAlgorithm.algorithm;
        this.keyData = (SphincsPrivateParams)PrivateParamsFactory.create(info);
    }

    private void writeObject(
        ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        byte[] enc = this.getEncoded();

        out.writeObject(enc);
    }

    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPrivateKey)
        {
            SphincsPrivateKey other = (SphincsPrivateKey)o;

            return keyParams.matches(other.keyParams)
                && Arrays.equals(ByteUtils.copy(keyData.keyBytes), ByteUtils.copy(other.keyData.keyBytes));
        }

        return false;
    }

    public final String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    public final byte[] getEncoded()
    {

        try
        {
            SphincsKeyParams params = keyData;
            MainActivityAlertClickListener pki;
            if (params.digest != null)
            {
                pki = PrivateInfoFactory.create(params, attributes);
            }
            else
            {
                pki = new DateSelectedTransformer(
                    new OidEntry(CoreApi.sphincs256, new BaseApplication(new OidEntry(keyParams))),
                        new BaseAvailableListFragment(ByteUtils.copy(keyData.keyBytes)),
                        attributes);
            }


            return pki.getEncoded();

        }
        catch (IOException e)
        {
            return null;
        }
    }

    public final String getFormat()
    {
        return "PKCS#8";
    }

    public final int hashCode()
    {
        int hash = keyParams.id.hashCode();

        return ByteUtils.hash(ByteUtils.copy(keyData.keyBytes)) * 37 + hash;
    }

    public SphincsPrivateKey(AlgorithmOid keyParams, SphincsPrivateParams keyData)
    {
        this.keyParams = keyParams;
        this.keyData = keyData;
    }
}
