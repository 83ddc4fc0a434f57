package db;

import pqc.CoreApi;
import pqc.BaseApplication;

import x509.OidEntry;
import x509.PlaceMapFunction;

import keyutil.PublicInfoFactory;
import keyutil.PublicParamsFactory;

import keyparams.SphincsKeyParams;
import keyparams.SphincsPublicParams;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

import asn1.MainActivityAlertClickListener;
import asn1.AlgorithmOid;

import bytes.ByteUtils;

public class SphincsPublicKey implements PublicKey
{
    private static final long serialVersionUID = 1;

    public transient AlgorithmOid keyParams;
    public transient SphincsPublicParams keyData;

    public SphincsPublicKey(PlaceMapFunction info)
        throws IOException
    {
        BaseApplication params = BaseApplication.parse(info.algorithm.parameters);

        this.keyParams = params.digestAlgorithm.algorithm;
        this.keyData = (SphincsPublicParams)PublicParamsFactory.create(info);
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] enc = (byte[])in.readObject();

        PlaceMapFunction info = PlaceMapFunction.parse(enc);

        BaseApplication params = BaseApplication.parse(info.algorithm.parameters);

        this.keyParams = params.digestAlgorithm.algorithm;
        this.keyData = (SphincsPublicParams)PublicParamsFactory.create(info);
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

        if (o instanceof SphincsPublicKey)
        {
            SphincsPublicKey other = (SphincsPublicKey)o;

            return (keyParams.matches(other.keyParams))
                &&  (Arrays.equals(ByteUtils.copy(keyData.keyBytes), ByteUtils.copy(other.keyData.keyBytes)));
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
            MainActivityAlertClickListener spi;
            if (params.digest != null)
            {
                spi = PublicInfoFactory.create(params);
            }
            else
            {
                spi = new PlaceMapFunction(
                    new OidEntry(CoreApi.sphincs256, new BaseApplication(new OidEntry(keyParams))),
                         ByteUtils.copy(keyData.keyBytes));
            }

            return spi.getEncoded();

        }
        catch (IOException e)
        {
            return null;
        }
    }

    public final String getFormat()
    {
        return "X.509";
    }

    public final int hashCode()
    {
        int hash = keyParams.id.hashCode();

        return ByteUtils.hash(ByteUtils.copy(keyData.keyBytes)) * 37 + hash;
    }

    public SphincsPublicKey(AlgorithmOid keyParams, SphincsPublicParams keyData)
    {
        this.keyParams = keyParams;
        this.keyData = keyData;
    }
}
